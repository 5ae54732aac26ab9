/*
 * Fetches income details for a column or a novel, the author's paged novel list and a work-item
 * summary, and routes each result to an IncomeView. Every public load method follows the same
 * chain: it asks the model for a stream, binds it to the lifecycle and applies the inherited
 * result transformer. It then subscribes the success callback and error callback defined next to
 * it. Both income loads end in the view's showIncomeDetail, so the view receives the same
 * IncomeDetail type from either source. The presenter keeps no state of its own, and every view
 * update happens inside the callbacks.
 */
package com.zenleno.iwriter.statistic.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.IncomeContract;

import exception.ApiException;

import model.IncomeModelImpl;

/**
 * @Description: 收益详情presenter
 */
public class IncomeDetailPresenter extends RxLifecyclePresenter<IncomeContract.IncomeView, IncomeContract.IncomeModel> {

    /**
     * Builds its own IncomeModelImpl. The other constructor takes any IncomeModel instead.
     */
    public IncomeDetailPresenter(IncomeContract.IncomeView view) {
        super(view, new IncomeModelImpl());
    }

    public IncomeDetailPresenter(IncomeContract.IncomeView view, IncomeContract.IncomeModel model) {
        super(view, model);
    }

    /**
     * checkResult is suppressed because the Disposable returned by subscribe is not kept. Because
     * of that, a request already started cannot be cancelled from here. Year, month and type go to
     * fetchIncome exactly as given.
     */
    @SuppressLint("checkResult")
    public void loadColumnIncome(int column_id, int year, int month, int type) {
        getModel()
                .fetchIncome(column_id, year, month, type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showColumnIncome,
                        this::handleColumnIncomeError
                );
    }


    private void showColumnIncome(IncomeDetail detail) throws Exception {
        getView().showIncomeDetail(detail);
    }


    /**
     * Shows the ApiException's message, or a fixed text for any other throwable. It then hides the
     * view's loading indicator.
     */
    private void handleColumnIncomeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            getView().showMessage(exception.getMessage());
        } else {
            getView().showMessage("获取收入详情失败！");
        }
        getView().hideLoading();
    }


    /**
     * Follows the same chain as loadColumnIncome, but sends a novel id to the model's incomeDetail
     * instead of a column id to fetchIncome.
     */
    @SuppressLint("checkResult")
    public void loadNovelIncome(int novel_id, int year, int month, int type) {
        getModel()
                .incomeDetail(novel_id, year, month, type)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showNovelIncome,
                        this::handleNovelIncomeError
                );
    }


    private void showNovelIncome(IncomeDetail detail) throws Exception {
        getView().showIncomeDetail(detail);
    }


    private void handleNovelIncomeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            getView().showMessage(exception.getMessage());
        } else {
            getView().showMessage("获取收入详情失败！");
        }
        getView().hideLoading();
    }


    /**
     * The page number is passed to novelList as is. The first-page check in the callback reads the
     * page number reported in the result, not this argument.
     */
    @SuppressLint("checkResult")
    public void loadNovelList(int page) {
        getModel()
                .novelList(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showNovelList,
                        this::handleNovelListError
                );
    }


    /**
     * Only an empty first page counts as having no novels. For example, current_page 1 with an
     * empty data list calls showEmpty. current_page 2 with an empty list still goes to showNovels,
     * so the view must cope with an empty later page.
     */
    private void showNovelList(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showNovels(pageResult);
        }

    }


    /**
     * After the message, this handler calls showLoading on the view.
     */
    private void handleNovelListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取作品列表失败！");
        }
        getView().showLoading();
    }


    /**
     * Takes no arguments, and the model's fetchWorkItems decides what is loaded. The whole page
     * goes to showWorkItems without any empty check.
     */
    @SuppressLint("checkResult")
    public void loadSummary() {
        getModel()
                .fetchWorkItems()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showPagedList,
                        this::handleSummaryError
                );
    }


    private void showPagedList(PageResult pageResult) throws Exception {
        getView().showWorkItems(pageResult);
    }


    private void handleSummaryError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取作品列表失败！");
        }
        getView().showLoading();
    }
}
