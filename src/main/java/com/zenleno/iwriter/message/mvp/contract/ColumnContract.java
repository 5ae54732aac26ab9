/*
 * Defines what ColumnPresenter can call on its screen: a toast, the loaded statistics, or an error
 * state after a failed load.
 */
package com.zenleno.iwriter.message.mvp.contract;

import com.zenleno.iwriter.column.server.entity.ColumnStatistic;

import mvp.BaseView2;

/**
 * A column's comment figures as its message screen shows them (the model is the column
 * statistics one, app.contract2.ColumnStatisticContract.ColumnStatisticModel).
 */
public interface ColumnContract {
    interface ColumnView extends BaseView2 {
        void showToast(String message);

        void showColumnStatistic(ColumnStatistic statistic);

        void showError();
    }
}
