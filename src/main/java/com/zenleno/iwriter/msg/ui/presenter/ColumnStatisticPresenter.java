/*
 * Fetches the statistics for one column and renders them. On failure it shows an error message and
 * then calls hideLoading. It sends a single request and keeps no state.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import contract.ColumnStatisticContract;

import app.remote.ColumnStatisticRemote;
import exception.ApiException;

public class ColumnStatisticPresenter extends RxLifecyclePresenter<ColumnStatisticContract.ColumnStatisticView, ColumnStatisticContract.ColumnStatisticModel> {

    public ColumnStatisticPresenter(ColumnStatisticContract.ColumnStatisticView columnStatisticView) {
        this(columnStatisticView, new ColumnStatisticRemote());
    }

    public ColumnStatisticPresenter(ColumnStatisticContract.ColumnStatisticView columnStatisticView, ColumnStatisticContract.ColumnStatisticModel columnStatisticModel) {
        super(columnStatisticView, columnStatisticModel);
    }

    private void showStatisticError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取数据失败！");
        }
        // Runs after either message, so hideLoading is called on every failure path.
        getView().hideLoading();
    }


    public void loadStatistics(int column_id) {
        getModel().getDetail(column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<ColumnStatistic>() {
                    @Override
                    public void accept(ColumnStatistic columnStatistic) throws Exception {
                        // The statistic reaches the view exactly as resultTransformer emits it.
                        getView().renderStatistic(columnStatistic);
                    }
                }, this::showStatisticError);
    }


}
