/*
 * Adds a group to a column through the model and reports the new ColumnGroup to the view. On
 * failure it shows an error text followed by a failure callback.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnGroupAddService;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnGroupAddContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

public class ColumnGroupAddPresenter extends RxLifecyclePresenter<ColumnGroupAddContract.ColumnGroupAddView,ColumnGroupAddContract.ColumnGroupAddModel>{
    public ColumnGroupAddPresenter(ColumnGroupAddContract.ColumnGroupAddView view) {
        this(view,new ColumnGroupAddService());
    }

    public ColumnGroupAddPresenter(ColumnGroupAddContract.ColumnGroupAddView view, ColumnGroupAddContract.ColumnGroupAddModel model) {
        super(view, model);
    }

    /**
     * onAddGroupFailed is called after the message in both branches, so the view is always told
     * the add failed, whatever the throwable.
     */
    private void onAddGroupError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("添加分组失败！");
        }
        getView().onAddGroupFailed();
    }

    /**
     * id, title and desc go to the model unchanged; the ColumnGroup returned on success is passed
     * straight to onGroupAdded.
     */
    public void addGroup2(int id, String title, String desc) {
        getModel().addGroup(id, title, desc)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<ColumnGroup>() {
                        @Override
                        public void accept(ColumnGroup columnGroup) throws Exception {
                            getView().onGroupAdded(columnGroup);
                        }
                    }, throwable -> onAddGroupError(throwable));
    }
}
