/*
 * Loads paged gift, subscription, reward and urge lists of one novel for a SubscribeDetailView.
 * Each public load asks the model for one page, binds the stream to the lifecycle and applies the
 * inherited result transformer. It then subscribes a success callback and an error callback.
 * Success callbacks treat a first page with no data as empty and only hide loading, and every
 * other page goes to the view's matching show method. Error callbacks show the ApiException
 * message or a fixed text and leave the loading state alone. No page counter is kept, so callers
 * pass the page they want.
 */
package com.zenleno.iwriter.statistic.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.SubscribeDetailContract;

import exception.ApiException;

import model.SubscribeDetailModelImpl;

/**
 * @Description: 作品互动
 */
public class NovelInteractionPresenter extends RxLifecyclePresenter<SubscribeDetailContract.SubscribeDetailView, SubscribeDetailContract.SubscribeDetailModel> {

    /**
     * Builds its own SubscribeDetailModelImpl. The other constructor takes any
     * SubscribeDetailModel instead.
     */
    public NovelInteractionPresenter(SubscribeDetailContract.SubscribeDetailView view) {
        super(view, new SubscribeDetailModelImpl());
    }

    public NovelInteractionPresenter(SubscribeDetailContract.SubscribeDetailView view, SubscribeDetailContract.SubscribeDetailModel model) {
        super(view, model);
    }

    /**
     * Requests one page of the novel's gift entries. The presenter only forwards each page to the
     * view and does not merge pages. checkResult is suppressed because the returned Disposable is
     * not stored.
     */
    @SuppressLint("checkResult")
    public void loadGiftListPage(int novel_id, int page) {
        getModel()
                .fetchGiftDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showGiftListPage,
                        this::handleGiftListError);
    }


    /**
     * For example, a result with current_page 1 and an empty data list calls only hideLoading. A
     * result with current_page 3 and an empty list is still passed to showGiftDetails.
     */
    private void showGiftListPage(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showGiftDetails(pageResult);
        }
    }


    /**
     * Shows the ApiException's message, or a fixed text for any other throwable. Loading state is
     * left as it is.
     */
    private void handleGiftListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取礼物详情失败！");
        }
    }


    /**
     * Subscription entries come from fetchSubscribeDetails and are shown through
     * showSubscribeDetails.
     */
    @SuppressLint("checkResult")
    public void loadSubscriptionList(int novel_id, int page) {
        getModel()
                .fetchSubscribeDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showSubscriptionList,
                        this::handleSubscriptionError);
    }


    /**
     * The first-page check reads current_page from the result, so it holds whatever page number
     * was requested.
     */
    private void showSubscriptionList(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showSubscribeDetails(pageResult);
        }

    }


    private void handleSubscriptionError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取订阅详情失败！");
        }
    }

    /**
     * Reward entries come from fetchRewardDetails and are shown through showRewardDetails.
     */
    @SuppressLint("checkResult")
    public void loadRewardListPage(int novel_id, int page) {
        getModel()
                .fetchRewardDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showRewardListPage,
                        this::handleRewardListError);
    }


    private void showRewardListPage(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showRewardDetails(pageResult);
        }

    }


    private void handleRewardListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取打赏详情失败！");
        }
    }

    /**
     * The urge list uses the model's fetchHurryDetails, and its pages go to showHurryDetails.
     */
    @SuppressLint("checkResult")
    public void loadUrgeListPage(int novel_id, int page) {
        getModel()
                .fetchHurryDetails(novel_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showUrgeListPage,
                        this::handleUrgeListError);
    }


    /**
     * An empty first page only hides loading. Any later page, even an empty one, reaches
     * showHurryDetails.
     */
    private void showUrgeListPage(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().hideLoading();
        } else {
            getView().showHurryDetails(pageResult);
        }

    }


    private void handleUrgeListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取催更详情失败！");
        }
    }

}
