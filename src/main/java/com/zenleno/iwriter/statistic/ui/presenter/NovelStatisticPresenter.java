/*
 * Loads statistics for a column or a novel, a paged novel list and a work-item summary for a
 * NovelStatisticView. Every load method gets a stream from the model, binds it to the lifecycle
 * and applies the inherited result transformer. It then subscribes the success callback and error
 * callback defined beside it. Column and novel statistics both end in showNovelStatistic, so the
 * view receives the same NovelStatistic type from either source. Error callbacks show the
 * ApiException message or a fixed text, then call one more view method: showLoading for the two
 * statistics loads and showEmpty for the two list loads.
 */
package com.zenleno.iwriter.statistic.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.NovelStatisticContract;

import exception.ApiException;

import model.NovelStatisticModelImpl;

public class NovelStatisticPresenter extends RxLifecyclePresenter<NovelStatisticContract.NovelStatisticView, NovelStatisticContract.NovelStatisticModel> {

    /**
     * Takes any NovelStatisticModel. The other constructor builds a NovelStatisticModelImpl.
     */
    public NovelStatisticPresenter(NovelStatisticContract.NovelStatisticView view, NovelStatisticContract.NovelStatisticModel model) {
        super(view, model);
    }

    public NovelStatisticPresenter(NovelStatisticContract.NovelStatisticView view) {
        super(view, new NovelStatisticModelImpl());
    }


    /**
     * A column id is sent to the model's fetchNovelStatisticCount. The result is shown with the
     * same view method used for a single novel's statistic.
     */
    @SuppressLint("checkResult")
    public void loadColumnStatistic(int column_id) {
        getModel()
                .fetchNovelStatisticCount(column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showColumnStatistic,
                        this::handleColumnStatisticError
                );
    }


    private void showColumnStatistic(NovelStatistic statistic) throws Exception {
        getView().showNovelStatistic(statistic);
    }


    /**
     * After the message, this handler calls showLoading on the view.
     */
    private void handleColumnStatisticError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取统计信息失败！");
        }
        getView().showLoading();
    }


    /**
     * Sends the novel id to fetchNovelStatistic unchanged. checkResult is suppressed because the
     * Disposable from subscribe is not kept.
     */
    @SuppressLint("checkResult")
    public void loadNovelStatistic(int novel_id) {
        getModel()
                .fetchNovelStatistic(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showNovelStatistic,
                        this::handleNovelStatisticError
                );
    }


    private void showNovelStatistic(NovelStatistic statistic) throws Exception {
        getView().showNovelStatistic(statistic);
    }


    private void handleNovelStatisticError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取统计信息失败！");
        }
        getView().showLoading();
    }


    @SuppressLint("checkResult")
    public void loadNovelListPage(int page) {
        getModel()
                .novelList(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showNovelListPage,
                        this::handleNovelListPageError
                );
    }


    /**
     * Page 1 with no data only hides loading here. IncomeDetailPresenter calls showEmpty in that
     * same case, so the two views react differently to an author with no novels. Any other page,
     * empty or not, goes to showNovels.
     */
    private void showNovelListPage(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showNovels(pageResult);
        }

    }


    /**
     * Any failure, including one on a later page, ends with showEmpty after the message.
     */
    private void handleNovelListPageError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取作品列表失败！");
        }
        getView().showEmpty();
    }


    /**
     * Takes no arguments, and fetchWorkItems on the model decides what the summary contains.
     */
    @SuppressLint("checkResult")
    public void loadSummaryPage() {
        getModel()
                .fetchWorkItems()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showSummaryPage,
                        this::handleSummaryPageError
                );
    }


    /**
     * The page goes to showWorkItems with no empty check, so the view must handle an empty summary
     * itself.
     */
    private void showSummaryPage(PageResult pageResult) throws Exception {
        getView().showWorkItems(pageResult);
    }


    private void handleSummaryPageError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取作品列表失败！");
        }
        getView().showEmpty();
    }

}
