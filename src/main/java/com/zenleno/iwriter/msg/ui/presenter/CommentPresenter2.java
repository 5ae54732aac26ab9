/*
 * Handles a chapter comment thread: deleting the comment or one reply, loading reply pages,
 * liking, and posting a reply. Each of these is one model request whose result goes to a private
 * handler. The delete and like success handlers show the server's message as well as updating the
 * view, while the load and reply handlers pass data only. Every error handler shows an
 * ApiException's message or a fixed fallback and does nothing else.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.CommentContract;

import app.remote.ChapterReplySource;
import exception.ApiException;

public class CommentPresenter2 extends RxLifecyclePresenter<CommentContract.CommentView, CommentContract.CommentModel> {

    public CommentPresenter2(CommentContract.CommentView commentView) {
        this(commentView, new ChapterReplySource());
    }

    public CommentPresenter2(CommentContract.CommentView commentView, CommentContract.CommentModel commentModel) {
        super(commentView, commentModel);
    }

    /**
     * Deleting the whole comment shows the server's message and then asks the view to refresh its
     * comments, rather than removing a single row.
     */
    private void onDeleteCommentSuccess(String message) throws Exception {
        getView().showMessage(message);
        getView().refreshComments();
    }

    private void onDeleteCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除评论失败！");
        }

    }

    /**
     * Removes only the row at index, so that position must still match the view's list when the
     * delete finishes.
     */
    private void onDeleteReplySuccess(int index, String message) throws Exception {
        getView().showMessage(message);
        getView().removeReply(index);
    }

    private void onDeleteReplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除回复失败！");
        }
    }

    private void onCommentsLoaded(PageResult pageResult) throws Exception {
        getView().renderComments(pageResult);
    }

    private void onCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取评论列表失败！");
        }
    }

    /**
     * likeComment passes its list index in as status, so updateLikeCount receives the row
     * position. For example, index 4 results in updateLikeCount(4), followed by the server's
     * message.
     */
    private void onLikeSuccess(int status, String message) throws Exception {
        getView().updateLikeCount(status);
        getView().showMessage(message);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("点赞失败！");
        }
    }

    private void onReplySuccess(Reply reply) throws Exception {
        getView().addReply(reply);
    }

    private void onReplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("回复失败！");
        }
    }


    /**
     * The Disposable returned by subscribe is not stored, and the annotation silences lint's check
     * for that. The same applies to every public method in this class.
     */
    @SuppressLint("checkResult")
    public void deleteComment4(int comment_id) {
        getModel().deleteComment(comment_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDeleteCommentSuccess, this::onDeleteCommentError);
    }

    @SuppressLint("checkResult")
    public void deleteReply(int reply_id, int position) {
        getModel().deleteChapterReply2(reply_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(msg -> onDeleteReplySuccess(position, msg), this::onDeleteReplyError);
    }





    @SuppressLint("checkResult")
    public void loadComments(int novel_id, int user_id, int comment_id, int page) {
        // The three ids and the page are forwarded to the model in order. The page is rendered
        // with no first-page-empty check.
        getModel().getChapterReplyList2(novel_id, user_id, comment_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCommentsLoaded, this::onCommentsError);
    }

    @SuppressLint("checkResult")
    public void likeComment(int type, int id, int user_id, int index) {
        // type, id and user_id go to likeChapter2. index is kept only for the view update on
        // success.
        getModel().likeChapter2(type, id, user_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(msg -> onLikeSuccess(index, msg), this::onLikeError);
    }

    @SuppressLint("checkResult")
    public void replyComment(int comment_id, int reply_rid, int reply_type, String replay_content,
                             int form_uid, int to_uid) {
        // The six arguments go to the model in the same order. On success the emitted Reply is
        // handed to the view's addReply.
        getModel().reply(comment_id,reply_rid,reply_type, replay_content, form_uid,to_uid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onReplySuccess, this::onReplyError);
    }

}
