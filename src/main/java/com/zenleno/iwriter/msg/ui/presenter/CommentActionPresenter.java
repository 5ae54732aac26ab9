/*
 * Presenter for comment screens that loads chapter comments, loads paged book comments, toggles
 * likes and deletes comments, routing every outcome to the ChapterCommentView. Each request goes
 * through the model, then bindToLifecycle, then resultTransformer, then subscribe. Success lambdas
 * carry the caller's list index so the view updates the matching item. All failures reach the view
 * through onError, with the ApiException message or a fixed fallback text.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.ChapterCommentSource;

import contract.ChapterCommentContract;

import exception.ApiException;

public class CommentActionPresenter extends RxLifecyclePresenter<ChapterCommentContract.ChapterCommentView, ChapterCommentContract.CommentModel> {

    public CommentActionPresenter(ChapterCommentContract.ChapterCommentView view, ChapterCommentContract.CommentModel model) {
        super(view, model);
    }

    public CommentActionPresenter(ChapterCommentContract.ChapterCommentView view) {
        // The default model is a ChapterCommentSource.
        this(view, new ChapterCommentSource());
    }

    @SuppressLint("checkResult")
    public void loadChapterComments(int novel_id, int chapter_group, int chapter_id) {
        getModel()
                .getChapterComments2(novel_id,chapter_group,chapter_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onChapterCommentsLoaded, this::onChapterCommentsError);
    }

    private void onChapterCommentsLoaded(PageResult result) throws Exception {
        // Only an empty first page counts as empty. An empty later page is still handed to
        // onCommentsLoaded.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            getView().onCommentsEmpty();
        } else {
             getView().onCommentsLoaded(result);
        }
    }

    private void onChapterCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().onError(throwable.getMessage());
        } else {
            getView().onError("获取书评详情失败！");
        }
    }

    @SuppressLint("checkResult")
    public void loadBookComments(int novel_id, int sort, int page) {
        getModel()
                .getChapterCommentsByTime2(novel_id,sort,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onBookCommentsLoaded, this::onBookCommentsError);
    }

    private void onBookCommentsLoaded(PageResult result) throws Exception {
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            getView().onCommentsEmpty();
        } else {
            getView().onCommentsLoaded(result);
        }
    }

    private void onBookCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().onError(throwable.getMessage());
        } else {
            getView().onError("获取书评详情失败！");
        }
    }

    @SuppressLint("checkResult")
    public void likeComment(int option,int type, int id,int index,int like_type) {
        getModel()
                .like(option, type, id,like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onLikeSucceeded(index, like_type,result), this::onLikeError);
    }

    private void onLikeSucceeded(int index,int like_type,String result) throws Exception {
        // Only like_type 1 maps to true. For example, like_type 0 calls onLikeChanged(index,
        // false).
        getView().onLikeChanged(index, like_type == 1);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().onError(throwable.getMessage());
        } else {
            getView().onError("点赞失败！");
        }
    }

    @SuppressLint("checkResult")
    public void deleteComment9(int id,int index) {
        getModel()
                .deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onCommentDeleted(index,result), this::onDeleteCommentError);
    }

    private void onDeleteCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().onError(throwable.getMessage());
        } else {
            getView().onError("删除评论失败！");
        }
    }

    private void onCommentDeleted(int index,String result) throws Exception {
        // The server's result string is shown through onError before the item at index is removed,
        // so a successful delete also produces a message.
        getView().onError(result);
        getView().onCommentDeleted(index);
    }
}
