/*
 * Loads paged gift, urge, reward and column-page lists for a StatisticDetailView, one page per
 * call. Each load asks the model for that page, binds the stream to the lifecycle and applies the
 * inherited result transformer. It then subscribes a success callback that checks for an empty
 * first page and an error callback that shows a message. An empty first page only hides the
 * loading indicator. Any other page, empty or not, goes to the matching show method on the view.
 * No paging state is kept here, so the caller supplies each page number.
 */
package com.zenleno.iwriter.statistic.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import contract.StatisticDetailContract;

import exception.ApiException;

import model.StatisticDetailModelImpl;

/**
 * @Description: 互动信息
 */
public class InteractionPresenter extends RxLifecyclePresenter<StatisticDetailContract.StatisticDetailView, StatisticDetailContract.StatisticDetailModel> {

    /**
     * Builds its own StatisticDetailModelImpl. The other constructor accepts any
     * StatisticDetailModel.
     */
    public InteractionPresenter(StatisticDetailContract.StatisticDetailView view) {
        super(view, new StatisticDetailModelImpl());
    }

    public InteractionPresenter(StatisticDetailContract.StatisticDetailView view, StatisticDetailContract.StatisticDetailModel model) {
        super(view, model);
    }

    /**
     * novel_id and page go to fetchGiftDetails unchanged. The Disposable from subscribe is
     * dropped, which is why checkResult is suppressed.
     */
    @SuppressLint("checkResult")
    public void loadGiftList(int novel_id, int page) {
        getModel()
                .fetchGiftDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showGiftList,
                        this::handleGiftError);
    }


    /**
     * The page number is read from the result, not from the requested page. For example,
     * current_page 1 with no data calls only hideLoading and never reaches showGiftDetails.
     * current_page 2 with no data still reaches showGiftDetails.
     */
    private void showGiftList(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showGiftDetails(pageResult);
        }
    }


    /**
     * Error handlers in this class only show a message and never touch the loading state.
     */
    private void handleGiftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取礼物详情失败！");
        }
    }

    /**
     * The urge list is backed by fetchHurryDetails, and its pages are shown through
     * showHurryDetails.
     */
    @SuppressLint("checkResult")
    public void loadUrgeList(int novel_id, int page) {
        getModel()
                .fetchHurryDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showUrgeList,
                        this::handleUrgeError);
    }


    /**
     * An empty first page only hides loading. Every other page, including an empty later one, goes
     * to showHurryDetails.
     */
    private void showUrgeList(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showHurryDetails(pageResult);
        }

    }


    private void handleUrgeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取催更详情失败！");
        }
    }

    /**
     * Reward pages come from fetchRewardDetails and follow the same empty-first-page rule as the
     * gift and urge lists.
     */
    @SuppressLint("checkResult")
    public void loadRewardList(int novel_id, int page) {
        getModel()
                .fetchRewardDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showRewardList,
                        this::handleRewardError);
    }


    private void showRewardList(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showRewardDetails(pageResult);
        }

    }


    private void handleRewardError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取打赏详情失败！");
        }
    }

    /**
     * group_id is sent to the model together with column_id and page. The success callback here is
     * an anonymous Consumer typed as PageResult<ColumnPage>, so the element type is checked where
     * the page is received rather than left raw.
     */
    public void loadColumnPages(int column_id, int group_id, int page) {
        getModel()
                .fetchColumnPages(column_id, group_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<PageResult<ColumnPage>>() {
                    @Override
                    public void accept(PageResult<ColumnPage> pageResult) throws Exception {
                        // Applies the same rule as the other lists: page 1 with no data only hides
                        // loading, and any other page reaches showColumnPages.
                        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
                            getView().hideLoading();
                        } else {
                            getView().showColumnPages(pageResult);
                        }
                    }
                }, this::handleColumnPagesError);

    }


    private void handleColumnPagesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("");
        }
    }

}
