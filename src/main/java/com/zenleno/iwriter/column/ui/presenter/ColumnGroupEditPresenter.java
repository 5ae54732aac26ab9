/*
 * Edits a column group's title and description through the model and tells the view whether it
 * worked. On failure an error text comes before the failure callback.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnGroupEditService;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnGroupEditContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

public class ColumnGroupEditPresenter extends RxLifecyclePresenter<ColumnGroupEditContract.ColumnGroupEditView,ColumnGroupEditContract.ColumnGroupEditModel>{
    public ColumnGroupEditPresenter(ColumnGroupEditContract.ColumnGroupEditView view) {
        this(view,new ColumnGroupEditService());
    }

    public ColumnGroupEditPresenter(ColumnGroupEditContract.ColumnGroupEditView view, ColumnGroupEditContract.ColumnGroupEditModel model) {
        super(view, model);
    }

    private void onEditGroupError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("编辑分组失败！");
        }
        // Runs after either message, so every failure reaches onEditGroupFailed.
        getView().onEditGroupFailed();
    }

    /**
     * The parameter order here is column_id, title, desc, group_id, and they are passed to
     * editGroup in the same order. The string reply is ignored and only onGroupEdited fires.
     */
    public void editGroup2(int column_id, String title, String desc, int group_id) {
        getModel().editGroup(column_id, title, desc, group_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onGroupEdited();
                    }
                }, throwable -> onEditGroupError(throwable));
    }
}
