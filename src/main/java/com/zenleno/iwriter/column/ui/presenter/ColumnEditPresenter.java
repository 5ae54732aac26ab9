/*
 * Creates a new column or updates the current one through the model. It reports the created Column
 * or the server's update reply to the view, or a failure text otherwise. Both calls compose the
 * stream with bindToLifecycle then resultTransformer before subscribing.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnCreateService;

import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnEditContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

public class ColumnEditPresenter extends RxLifecyclePresenter<ColumnEditContract.ColumnEditView,ColumnEditContract.ColumnEditModel>{
    public ColumnEditPresenter(ColumnEditContract.ColumnEditView view) {
        // Uses a new ColumnCreateService as the model by default; it serves both the create and
        // the update calls.
        this(view,new ColumnCreateService());
    }

    public ColumnEditPresenter(ColumnEditContract.ColumnEditView view, ColumnEditContract.ColumnEditModel model) {
        super(view, model);
    }

    private void onCreateError(Throwable throwable) throws Exception{
        // An ApiException's message is shown as it is; every other throwable gets the fixed
        // create-failed text.
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("创建专栏失败！");
        }
    }

    private void onUpdateError(Throwable throwable)throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("修改专栏失败！");
        }
    }

    /**
     * Create needs a category_id; the other four values are passed through unchanged. The Column
     * the server returns is handed to onColumnCreated.
     */
    public void createColumn2(int category_id, String description, String publicity_img, String cover, String tags) {
        getModel().createColumn(category_id, description, publicity_img, cover, tags)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<Column>() {
                    @Override
                    public void accept(Column column) throws Exception {
                        getView().onColumnCreated(column);
                    }
                }, throwable -> onCreateError(throwable));
    }

    /**
     * Update sends no category or column ID, only the four text fields; the string reply is
     * forwarded to onColumnUpdated as it is.
     */
    public void updateColumn2(String description, String publicity_img, String cover, String tags) {
        getModel().updateColumn(description, publicity_img, cover, tags)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onColumnUpdated(s);
                    }
                }, throwable -> onUpdateError(throwable));
    }
}
