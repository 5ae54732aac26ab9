/*
 * Loads a column's statistics by id and shows them. When the request fails it falls back to an
 * error text plus the empty state.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnStatisticService;

import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.ColumnStatisticContract;

import exception.ApiException;

public class ColumnStatisticPresenter extends RxLifecyclePresenter<ColumnStatisticContract.ColumnStatisticView,ColumnStatisticContract.ColumnStatisticModel>{
    public ColumnStatisticPresenter(ColumnStatisticContract.ColumnStatisticView view) {
        this(view,new ColumnStatisticService());
    }

    public ColumnStatisticPresenter(ColumnStatisticContract.ColumnStatisticView view, ColumnStatisticContract.ColumnStatisticModel model) {
        super(view, model);
    }

    private void onStatisticLoaded(ColumnStatistic statistic) throws Exception{
        // The statistic object goes to showStatistic without a null or content check.
        getView().showStatistic(statistic);
    }

    private void onStatisticError(Throwable throwable) throws Exception{
        if (throwable instanceof  ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取数据失败！");
        }
        // Called after either message, so any failure puts the view into its empty state, not only
        // API failures.
        getView().showEmpty();
    }

    public void loadStatistic(int id) {
        // The model call is getDetail, with the id passed through unchanged.
        getModel().getDetail(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(columnStatistic -> onStatisticLoaded(columnStatistic), throwable -> onStatisticError(throwable));
    }
}
