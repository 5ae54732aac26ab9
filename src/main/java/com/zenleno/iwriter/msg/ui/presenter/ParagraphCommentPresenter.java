/*
 * Handles paragraph comments for a novel: a filtered search by chapter, sort, page and type, a
 * paged list by novel alone, liking a comment and deleting one. Every request is a model
 * Observable composed with bindToLifecycle and resultTransformer, then subscribed with a success
 * handler and an error handler. The two list loads share one display path: an empty first page
 * calls showEmpty, any other page calls showComments, and both fall back to the same fixed error
 * text. Like and delete carry the caller's row index through to the view.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.ParaCommentRemote;
import app.contract2.ParagraphCommentContract;
import exception.ApiException;

public class ParagraphCommentPresenter extends RxLifecyclePresenter<ParagraphCommentContract.View2, ParagraphCommentContract.Model> {


    public ParagraphCommentPresenter(ParagraphCommentContract.View2 view, ParagraphCommentContract.Model model) {
        super(view, model);
    }

    public ParagraphCommentPresenter(ParagraphCommentContract.View2 view) {
        this(view, new ParaCommentRemote());
    }

    /**
     * All five arguments go to searchParaComments in the same order; type is passed as a String,
     * unlike the int filters.
     */
    @SuppressLint("checkResult")
    public void getParagraphComments(int novel_id, int chapter_id, int sort, int page, String type) {
        getModel().searchParaComments(novel_id,chapter_id,sort,page,type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onParagraphCommentsLoaded(result), e -> onParagraphCommentsError(e));
    }

    private void onParagraphCommentsLoaded(PageResult result) throws Exception {
        // current_page 1 with no data shows the empty state, while page 4 with no data still
        // reaches showComments.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showComments(result);
        }
    }

    private void onParagraphCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取段评失败！");
        }
    }

    /**
     * The model call is getParaComments with novel_id and page only; no chapter id is sent.
     */
    @SuppressLint("checkResult")
    public void getChapterComments(int novel_id, int page) {
        getModel().getParaComments(novel_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onChapterCommentsLoaded(result), e -> onChapterCommentsError(e));
    }
    private void onChapterCommentsLoaded(PageResult result) throws Exception {
        // Same first-page-empty rule as the filtered search.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showComments(result);
        }
    }

    private void onChapterCommentsError(Throwable throwable) throws Exception {
        // Uses the same fallback text as the search error handler, so both list failures show one
        // message.
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取段评失败！");
        }
    }

    /**
     * index and like_type are captured for the success handler; the model receives type, id,
     * user_id and like_type.
     */
    @SuppressLint("checkResult")
    public void like3(int type, int id, int user_id, int index, int like_type) {
        getModel().like(type, id, user_id, like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onLikeSuccess(index, like_type, s), e -> onLikeError(e));
    }


    private void onLikeSuccess(int index, int like_type, String s) throws Exception {
        // like_type 1 maps to true and every other value maps to false.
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
     * index stays on the client side; only id is sent to deleteComment.
     */
    @SuppressLint("checkResult")
    public void deleteComment6(int id, int index) {
        getModel().deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onDeleteCommentSuccess(index,s), e -> onDeleteCommentError(e));
    }

    private void onDeleteCommentSuccess(int index, String s) throws Exception {
        // The server's success string is reported through showError, then the row at index is
        // removed.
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
