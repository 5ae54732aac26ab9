/*
 * Sends a signing application for one column through the model. It tells the view when the
 * application succeeds and shows an error text when it fails.
 */
package com.zenleno.iwriter.column.ui.presenter;

import android.annotation.SuppressLint;

import app.column.service.ColumnSignService;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnSignContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

public class ColumnSignPresenter extends RxLifecyclePresenter<ColumnSignContract.ColumnSignView,ColumnSignContract.ColumnSignModel>{
    public ColumnSignPresenter(ColumnSignContract.ColumnSignView view) {
        // Uses a new ColumnSignService as the model by default; the second constructor accepts any
        // other ColumnSignModel.
        this(view,new ColumnSignService());
    }

    public ColumnSignPresenter(ColumnSignContract.ColumnSignView view, ColumnSignContract.ColumnSignModel model) {
        super(view, model);
    }

    /**
     * Shows the ApiException message when there is one, otherwise a fixed text; the view gets no
     * separate failure callback.
     */
    private void onSignError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("申请签约失败！");
        }
    }

    @SuppressLint("checkResult")
    public void applySign2(int id) {
        // The string reply is ignored; success alone triggers onSignApplied.
        getModel().applySign(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onSignApplied();
                    }
                }, throwable -> onSignError(throwable));
    }

}
