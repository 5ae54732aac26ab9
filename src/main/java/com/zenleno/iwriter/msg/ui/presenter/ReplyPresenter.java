/*
 * Manages a comment's reply thread: loading replies page by page, posting a reply, liking, and
 * deleting either the parent comment or a single reply. Each public method composes a model
 * Observable with bindToLifecycle and resultTransformer and subscribes a success handler and an
 * error handler. Most success handlers first report the server's string through showMessage, then
 * change the view: a liked flag is set at an index, a reply row is removed or the thread is
 * refreshed. A posted reply instead appends the returned Reply. Every error path shows the
 * ApiException message if present, otherwise a fixed text for that action.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.NovelReplySource;
import contract.ReplyContract;
import exception.ApiException;

public class ReplyPresenter extends RxLifecyclePresenter<ReplyContract.View, ReplyContract.ReplyService> {
    public ReplyPresenter(ReplyContract.View view, ReplyContract.ReplyService model) {
        super(view, model);
    }

    /**
     * Defaults the service to a new NovelReplySource.
     */
    public ReplyPresenter(ReplyContract.View view) {
        this(view, new NovelReplySource());
    }


    /**
     * Deleting the parent comment refreshes the comments (the view leaves the page) instead of removing a row. No index is
     * involved.
     */
    @SuppressLint("checkResult")
    public void deleteComment8(int id) {
        getModel().deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onDeleteCommentSuccess(s), e -> onDeleteCommentError(e));
    }

    /**
     * index selects the reply row to remove on success; only id goes to deleteReply.
     */
    @SuppressLint("checkResult")
    public void deleteReply(int id, int index) {
        getModel().deleteReply(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onDeleteReplySuccess(index, s), e -> onDeleteReplyError(e));
    }

    /**
     * Four values go to getReplies in this order: novel_id, user_id, comment_id, page.
     */
    @SuppressLint("checkResult")
    public void getReplies(int novel_id, int user_id, int comment_id, int page) {
        getModel().getReplies(novel_id,user_id,comment_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onRepliesLoaded(result), e -> onRepliesError(e));
    }

    /**
     * No first-page-empty check is made here: every page, empty or not, goes to showComments.
     */
    private void onRepliesLoaded(PageResult result) throws Exception {
        this.getView().showComments(result);
    }

    private void onRepliesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取评论列表失败！");
        }
    }

    /**
     * like_type is both sent to the model and kept, together with index, for the success handler.
     */
    @SuppressLint("checkResult")
    public void like4(int type, int id, int user_id, int index, int like_type) {
        getModel().like(type, id, user_id, like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onLikeSuccess(index, like_type, s), e -> onLikeError(e));
    }

    /**
     * setLiked receives true only for like_type 1, and the server's string is shown afterwards.
     */
    private void onLikeSuccess(int index, int like_type, String s) throws Exception {
        this.getView().setLiked(index, like_type == 1);
        this.getView().showMessage(s);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("点赞失败！");
        }
    }

    /**
     * The arguments reach the model's reply unchanged and in order; on success the returned Reply
     * object, not a string, reaches the view.
     */
    @SuppressLint("checkResult")
    public void reply2(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid) {
        getModel().reply(comment_id,reply_rid,reply_type,replay_content,form_uid,to_uid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(reply -> onReplySuccess(reply), e -> onReplyError(e));
    }

    /**
     * The Reply returned by the server is handed to addReply, and no message is shown on this
     * path.
     */
    private void onReplySuccess(Reply reply) throws Exception {
        this.getView().addReply(reply);
    }

    private void onReplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("评论失败！");
        }
    }

    private void onDeleteCommentSuccess(String s) throws Exception {
        this.getView().showMessage(s);
        this.getView().refreshComments();
    }

    private void onDeleteCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除评论失败！");
        }
    }

    /**
     * The server's text is shown first, then the reply at index is removed.
     */
    private void onDeleteReplySuccess(int index, String s) throws Exception {
        this.getView().showMessage(s);
        this.getView().removeReply(index);
    }

    private void onDeleteReplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除回复失败！");
        }
    }

}
