/*
 * Requests a column's statistics by id and passes the unwrapped result, or an error, to the view.
 */
package com.zenleno.iwriter.message.mvp.presenter;

import com.zenleno.iwriter.message.mvp.contract.ColumnContract;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.ColumnStatisticContract;
import app.column.service.ColumnStatisticService;
import exception.ApiException;

/**
 * Loads a column's statistics (its comment count, unread messages and comment settings) for
 * the column's message screen.
 */
public class ColumnPresenter extends RxLifecyclePresenter<ColumnContract.ColumnView, ColumnStatisticContract.ColumnStatisticModel> {

    public ColumnPresenter(ColumnContract.ColumnView view) {
        super(view, new ColumnStatisticService());
    }

    public void getColumnStatistic(int columnId) {
        // The lifecycle binding comes first so the request is dropped along with the screen, and
        // resultTransformer then unwraps the response. A failure shows the server's message for an
        // ApiException and a fixed one otherwise, then calls showError.
        getModel().getDetail(columnId)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(getView()::showColumnStatistic, throwable -> {
                    getView().showToast(throwable instanceof ApiException ? throwable.getMessage() : "获取数据失败！");
                    getView().showError();
                });
    }
}
