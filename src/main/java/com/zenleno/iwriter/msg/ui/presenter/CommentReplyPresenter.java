/*
 * Handles the replies to a paragraph comment: deleting the comment or a reply, loading reply
 * pages, liking, and posting replies through the paragraph reply model. Each public method sends
 * one request and routes the outcome to a success or error handler. Error handlers show an
 * ApiException's message or a fixed fallback. The flow matches the chapter comment presenter,
 * except that reply pages apply the first-page-empty rule and the calls go to the paragraph
 * methods of the model.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ReplyContract2;

import app.remote.ParaReplySource;
import exception.ApiException;

public class CommentReplyPresenter extends RxLifecyclePresenter<ReplyContract2.ReplyView, ReplyContract2.ReplyModel> {

    public CommentReplyPresenter(ReplyContract2.ReplyView replyView) {
        this(replyView, new ParaReplySource());
    }

    public CommentReplyPresenter(ReplyContract2.ReplyView replyView, ReplyContract2.ReplyModel replyModel) {
        super(replyView, replyModel);
    }

    /**
     * Shows the server's message, then asks the view to reload its comments rather than removing a
     * single row.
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
     * position comes from the lambda in deleteReply, so it refers to the row chosen when the
     * request was sent.
     */
    private void onDeleteReplySuccess(int position, String message) throws Exception {
        getView().showMessage(message);
        getView().removeReply(position);
    }

    private void onDeleteReplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除回复失败！");
        }
    }

    private void onRepliesLoaded(PageResult pageResult) throws Exception {
        // Page 1 with zero replies shows the empty state. Page 2 with zero replies still reaches
        // renderPage.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().renderPage(pageResult);
        }
    }

    private void onRepliesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取段落回复失败！");
        }
    }

    /**
     * status carries the index passed to likeComment. For example, index 2 calls
     * updateLikeCount(2), and then the server's message is shown.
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
     * As with the other public methods, the Disposable returned by subscribe is not kept, and the
     * annotation stops lint from flagging it.
     */
    @SuppressLint("checkResult")
    public void deleteComment3(int comment_id) {
        getModel().deleteComment(comment_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDeleteCommentSuccess, this::onDeleteCommentError);
    }

    @SuppressLint("checkResult")
    public void deleteReply(int reply_id, int position) {
        // Only the reply id is sent to the model. position stays local and is used only after
        // success.
        getModel().deleteParaReply2(reply_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(message -> onDeleteReplySuccess(position, message), this::onDeleteReplyError);
    }





    @SuppressLint("checkResult")
    public void loadReplies(int novel_id, int comment_id, int page) {
        // novel_id, comment_id and page are forwarded as given, and each call fetches one page.
        getModel().getParaReplyList(novel_id, comment_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onRepliesLoaded, this::onRepliesError);
    }

    @SuppressLint("checkResult")
    public void likeComment(int type, int id, int user_id, int index) {
        // Calls likeParagraph with type, id and user_id. index is kept for the success handler.
        getModel().likeParagraph(type, id, user_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(message -> onLikeSuccess(index, message), this::onLikeError);
    }

    @SuppressLint("checkResult")
    public void replyComment(int comment_id, int reply_rid, int reply_type, String replay_content,
                             int form_uid, int to_uid) {
        // On success the emitted Reply goes to addReply. On failure nothing is added to the view.
        getModel().reply(comment_id, reply_rid, reply_type, replay_content, form_uid, to_uid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onReplySuccess, this::onReplyError);
    }

}
