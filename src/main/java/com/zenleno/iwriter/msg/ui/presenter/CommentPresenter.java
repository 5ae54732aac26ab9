/*
 * Handles a comment thread for a view: deleting the comment or single replies, loading pages of
 * replies, toggling likes and posting replies. Each public method subscribes to one model call,
 * binds it to the lifecycle, applies resultTransformer, and sends the result to a private handler.
 * Every error handler shows the ApiException message when there is one, and otherwise a fixed text
 * for that action. Callers that pass an index get it back unchanged in the view callback, so the
 * view can update that position.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.Reply;
import contract.ReplyContract;
import exception.ApiException;
import app.remote.MsgReplyRemote;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

public class CommentPresenter extends RxLifecyclePresenter<ReplyContract.View, ReplyContract.ReplyService>{

    public CommentPresenter(ReplyContract.View view) {
        this(view, new MsgReplyRemote());
    }

    public CommentPresenter(ReplyContract.View view, ReplyContract.ReplyService model) {
        super(view, model);
    }

    /**
     * On success the server's message is shown and then the whole list is refreshed. deleteReply
     * instead removes a single row by index.
     */
    @SuppressLint("checkResult")
    public void deleteComment2(int id) {
        getModel().deleteComment(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCommentDeleted, this::onDeleteCommentError);
    }

    private void onDeleteCommentError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("删除评论失败！");
        }
    }

    /**
     * The message is shown first, and refreshComments then asks the view to reload.
     */
    private void onCommentDeleted(String message) throws Exception {
        getView().showMessage(message);
        getView().refreshComments();
    }

    /**
     * The lambda captures index and passes it, along with the server's message, to onReplyDeleted.
     */
    @SuppressLint("checkResult")
    public void deleteReply(int id,final int index) {
        getModel().deleteReply(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(message -> onReplyDeleted(index, message), this::onDeleteReplyError);
    }

    private void onDeleteReplyError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("删除回复失败！");
        }
    }

    private void onReplyDeleted(int index, String message) throws Exception {
        getView().showMessage(message);
        getView().removeReply(index);
    }

    /**
     * The four ids and the page go to getReplies unchanged. Unlike the other page loaders in this
     * package, there is no empty-first-page check, so every page goes straight to showComments.
     */
    @SuppressLint("checkResult")
    public void loadComments(int novel_id, int user_id, int comment_id, int page) {
        getModel().getReplies(novel_id, user_id, comment_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCommentsLoaded, this::onCommentsLoadError);
    }

    private void onCommentsLoadError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("获取评论列表失败！");
        }
    }

    private void onCommentsLoaded(PageResult<Reply> comments) throws Exception {
        getView().showComments(comments);
    }

    /**
     * like_type goes to the server and also sets the local state on success. A like_type of 1
     * marks the row at index as liked; any other value, for example 0, marks it as not liked.
     */
    @SuppressLint("checkResult")
    public void likeComment(int type, int id, int user_id, final int index, final int like_type) {
        getModel().like(type, id, user_id, like_type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(message -> onLikeToggled(index, like_type, message), this::onLikeError);
    }

    private void onLikeError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("点赞失败！");
        }
    }

    private void onLikeToggled(int index, int like, String message) throws Exception {
        // The row state is updated before the server's message is shown.
        getView().setLiked(index, like == 1);
        getView().showMessage(message);
    }

    /**
     * The arguments are forwarded to the model in the same order. The Reply the server returns is
     * added to the view through addReply.
     */
    @SuppressLint("checkResult")
    public void replyToComment(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid) {
        getModel().reply(comment_id, reply_rid, reply_type, replay_content, form_uid, to_uid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onReplyPosted, this::onReplyError);
    }

    private void onReplyError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("评论失败！");
        }
    }

    private void onReplyPosted(Reply reply) throws Exception {
        getView().addReply(reply);
    }
}
