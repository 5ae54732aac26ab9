/*
 * Posts, deletes and pages through the comments on a column article. Each public method subscribes
 * to one model call, binds it to the lifecycle, applies resultTransformer, and routes the result
 * to a view callback. Every failure shows the ApiException message when there is one, and
 * otherwise a fixed text specific to the action. The one-argument constructor uses a
 * ColumnCommentListSource as the model.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import reactive.ConsumerCallback;
import contract.ColumnCommentContract;
import exception.ApiException;
import app.remote.ColumnCommentListSource;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

public class ColumnCommentPresenter extends RxLifecyclePresenter<ColumnCommentContract.View, ColumnCommentContract.ColumnCommentService>{

    public ColumnCommentPresenter(ColumnCommentContract.View view) {
        this(view, new ColumnCommentListSource());
    }

    public ColumnCommentPresenter(ColumnCommentContract.View view, ColumnCommentContract.ColumnCommentService model) {
        super(view, model);
    }

    /**
     * The whole request object goes to the model as is. The comment returned on success is handed
     * to the view in onCommentPosted.
     */
    public void sendComment(CommentColumnRequest bean) {
        getModel().addColumnComment3(bean)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCommentPosted, this::onCommentError);
    }

    /**
     * The index is captured by the callback and returned unchanged to showCommentDeleted, so the
     * view can drop the matching row. The string the server returns is ignored.
     */
    public void deleteColumnComment(int post_id, int column_id,final int index) {
        getModel().deleteColumnReply3(post_id, column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().showCommentDeleted(index);
                    }
                }, this::onDeleteCommentError);
    }

    public void loadColumnComments(int column_id, int article_id, int page) {
        getModel().getColumnComment2(column_id, article_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onColumnCommentsLoaded, this::onColumnCommentsLoadError);
    }

    private void onColumnCommentsLoadError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("获取专栏评论失败！");
        }
    }

    private void onColumnCommentsLoaded(PageResult<ColumnComment> column) throws Exception {
        // An empty page 1 switches the view to its empty state. Any other page, including an empty
        // later page, goes to showColumnComments.
        if(column.getCurrent_page()==1&& column.getData().isEmpty()){
            getView().showEmpty();
        }else{
            getView().showColumnComments(column);
        }
    }

    private void onCommentError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("评论失败！");
        }
    }

    private void onCommentPosted(ColumnComment comment) throws Exception {
        getView().showCommentPosted(comment);
    }

    private void onDeleteCommentError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showMessage(e.getMessage());
        }else{
            getView().showMessage("删除评论失败！");
        }
    }
}
