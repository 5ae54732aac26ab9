/*
 * Runs the requests of a column comment screen. Each public method asks the model for one request,
 * composes bindToLifecycle() and then resultTransformer() from the base class, and subscribes a
 * private success handler and a private error handler that update the view. Every error handler
 * follows one rule: an ApiException shows its own message, and any other failure shows a fixed
 * fallback text. No state is kept between calls. The position and index arguments are captured in
 * lambdas and handed back to the view only when the request succeeds.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnCommentContract;

import app.remote.ColumnCommentSource;
import exception.ApiException;

public class ColumnCommentPresenter2 extends RxLifecyclePresenter<ColumnCommentContract.ColumnCommentView, ColumnCommentContract.ColumnCommentModel> {

    public ColumnCommentPresenter2(ColumnCommentContract.ColumnCommentView columnCommentView) {
        // The one-argument constructor creates a new ColumnCommentSource as the model. The
        // two-argument form lets a caller supply a different model.
        this(columnCommentView, new ColumnCommentSource());
    }

    public ColumnCommentPresenter2(ColumnCommentContract.ColumnCommentView columnCommentView, ColumnCommentContract.ColumnCommentModel columnCommentModel) {
        super(columnCommentView, columnCommentModel);
    }

    /**
     * Passes the newly added comment straight to the view's onReplySuccess.
     */
    private void onColumnCommentAdded(ColumnComment comment) throws Exception {
        getView().onReplySuccess(comment);
    }

    private void onCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("评论失败！");
        }

    }

    private void onDeleteColumnCommentError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("删除回复失败！");
        }
    }

    private void showColumnComments(PageResult pageResult) throws Exception {
        // Only an empty first page counts as no data. Page 1 with zero items calls showNoData,
        // while page 3 with zero items still goes to onCommentsLoaded with the empty list.
        // getData() must not return null here.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showNoData();
        } else {
            getView().onCommentsLoaded(pageResult);
        }
    }

    private void showRepliesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取回复失败！");
        }
        // Runs after either message, so the view gets a second call on every load failure. The
        // other error handlers in this class only show a message.
        getView().onCommentsError();
    }

    /**
     * The server's message is not used; the view only learns that the header like succeeded.
     */
    private void onLikeSuccess(String message) throws Exception {
        getView().onHeaderLikeSuccess();
    }

    private void onLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("点赞失败！");
        }
    }

    /**
     * Tells the view, through onCommentLiked, that the row at index changed. The message string is
     * not used.
     */
    private void onCommentDeleted(int index, String message) throws Exception {
        getView().onCommentLiked(index);
    }

    private void onCommentLikeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("点赞失败！");
        }
    }


    /**
     * 发表专栏评论.
     *
     * @param commentColumnRequest
     */
    public void addComment(CommentColumnRequest commentColumnRequest) {
        // The success handler takes a ColumnComment, so the stream that comes out of
        // resultTransformer must emit that type.
        getModel().addColumnComment2(commentColumnRequest)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onColumnCommentAdded, this::onCommentError);
    }

    /**
     * 删除回复.
     *
     * @param post_id
     * @param column_id
     * @param position
     */
    public void deleteColumnComment(int post_id, int column_id, int position) {
        getModel().deleteColumnReply2(post_id, column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(msg->getView().onCommentDeleted(position), this::onDeleteColumnCommentError);
    }

    /**
     * 读取回复列表.
     *
     * @param post_id
     * @param page
     */
    public void loadColumnComments(int post_id, int page) {
        // Each call fetches one page. showColumnComments then decides between showNoData and
        // onCommentsLoaded.
        getModel().getColumnReply2(post_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showColumnComments, this::showRepliesError);
    }


    /**
     * 专栏回复点赞.
     *
     * @param post_id
     */
    public void likeComment(int post_id) {
        // Sends the same likePost request as unlikeComment. On success it only notifies the
        // header, through onLikeSuccess.
        getModel().likePost(post_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onLikeSuccess, this::onLikeError);
    }

    /**
     * 点赞并更新指定位置的条目.
     *
     * @param post_id
     * @param index
     */
    public void unlikeComment(int post_id, int index) {
        // Sends the same likePost request as likeComment. The difference is that success refreshes
        // the row at index through onCommentDeleted.
        getModel().likePost(post_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(msg -> onCommentDeleted(index, msg), this::onCommentLikeError);
    }






}
