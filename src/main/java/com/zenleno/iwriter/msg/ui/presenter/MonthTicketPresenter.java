/*
 * Loads the monthly ticket messages page by page and shows the page, the empty state, or an error.
 * The model type here is MonthService, and the default constructor supplies a new MonthRemote.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.MonthTicketContract;

import app.remote.MonthRemote;
import exception.ApiException;

public class MonthTicketPresenter extends RxLifecyclePresenter<MonthTicketContract.MonthTicketView, MonthTicketContract.MonthService> {

    public MonthTicketPresenter(MonthTicketContract.MonthTicketView monthTicketView) {
        this(monthTicketView, new MonthRemote());
    }

    public MonthTicketPresenter(MonthTicketContract.MonthTicketView monthTicketView, MonthTicketContract.MonthService monthService) {
        super(monthTicketView, monthService);
    }

    private void showMonthTicket(PageResult pageResult) throws Exception {
        // Page 1 with zero items calls showEmpty. An empty page 2 is still passed to showMonths.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showMonths(pageResult);
        }
    }

    /**
     * Errors reach only showError; no loading state is changed.
     */
    private void showMonthTicketError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取月票消息失败！");
        }
    }

    @SuppressLint("checkResult")
    public void loadMonthTicket(int page) {
        // Each call fetches one page, chosen by the caller.
        getModel().getMonth(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showMonthTicket, this::showMonthTicketError);
    }



}
