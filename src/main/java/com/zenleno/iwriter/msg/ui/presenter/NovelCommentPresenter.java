/*
 * Drives a novel's comment list, with outcomes forwarded to NovelCommentPresenter's view: it loads
 * sorted pages of comments, likes a comment and deletes one. Each public call wraps a model
 * Observable with bindToLifecycle and resultTransformer and subscribes a success handler and an
 * error handler. Row-level actions carry the caller's list index through the success lambda to the
 * view. Every failure reaches showError, with the ApiException message when there is one and a
 * fixed text otherwise.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.NovelCommentSource;
import app.contract2.NovelCommentContract;
import exception.ApiException;

public class NovelCommentPresenter extends RxLifecyclePresenter<NovelCommentContract.View2, NovelCommentContract.Model> {

    public NovelCommentPresenter(NovelCommentContract.View2 view, NovelCommentContract.Model model) {
        super(view, model);
    }

    public NovelCommentPresenter(NovelCommentContract.View2 view) {
        this(view, new NovelCommentSource());
    }

    /**
     * type, id, user_id and like_type go to the model; index is kept only for the view callback.
     */
    @SuppressLint("checkResult")
    public void like2(int type, int id, int user_id, int index, int like_type) {
        getModel().like(type, id, user_id, like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onLikeSuccess(index, like_type, s), e -> onLikeError(e));
    }

    /**
     * index is not sent to the model; it only selects which row the view removes after success.
     */
    @SuppressLint("checkResult")
    public void deleteComment5(int id, int index) {
        getModel().deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onDeleteCommentSuccess(index, s), e -> onDeleteCommentError(e));
    }


    @SuppressLint("checkResult")
    public void getNovelComments2(int novel_id, int sort, int page) {
        getModel().getNovelComments(novel_id,sort, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onNovelCommentsLoaded(result), e -> onNovelCommentsError(e));
    }

    private void onNovelCommentsLoaded(PageResult result) throws Exception {
        // The empty state is shown only for an empty first page; for example, page 2 with no data
        // still reaches showComments.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showComments(result);
        }
    }

    private void onNovelCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取书评详情失败！");
        }
    }



    /**
     * like_type 1 becomes true for updateLike and any other value becomes false; for example, 0
     * passes false.
     */
    private void onLikeSuccess(int index, int like_type, String s) throws Exception {
        this.getView().updateLike(index, like_type == 1);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("点赞失败！");
        }
    }

    /**
     * The success string s is passed to showError before the row is removed, so the view reports
     * the server's text and then drops the entry at index.
     */
    private void onDeleteCommentSuccess(int index, String s) throws Exception {
        this.getView().showError(s);
        this.getView().removeComment(index);
    }



    private void onDeleteCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除评论失败！");
        }
    }



}
