/*
 * Loads two paged gift lists and sends both to the same view methods: the general gift messages,
 * and the gift records for one column. The two paths have separate but identical handlers. An
 * empty first page shows the empty state, any other page goes to showGifts, and errors go to
 * showError.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.GiftContract;

import app.remote.GiftRemote;
import exception.ApiException;

public class GiftPresenter extends RxLifecyclePresenter<GiftContract.GiftView, GiftContract.GiftModel> {

    public GiftPresenter(GiftContract.GiftView giftView) {
        this(giftView, new GiftRemote());
    }

    public GiftPresenter(GiftContract.GiftView giftView, GiftContract.GiftModel giftModel) {
        super(giftView, giftModel);
    }

    /**
     * Uses the same fallback text as showGiftDetailError, so the user sees the same message
     * whichever list fails.
     */
    private void onGiftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取礼物消息失败！");
        }
    }

    /**
     * Page 1 with no records shows the empty state. Page 2 with no records still calls showGifts
     * with the empty page.
     */
    private void showGiftDetail(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showGifts(pageResult);
        }
    }

    private void showGiftDetailError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取礼物消息失败！");
        }
    }

    /**
     * Applies the same rule and the same view call as showGiftDetail, so both lists render through
     * showGifts.
     */
    private void showGifts(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showGifts(pageResult);
        }
    }

    @SuppressLint("checkResult")
    public void loadGiftDetail(int columnId, int page) {
        // columnId selects which column's gift records are read, and page selects one page of
        // them.
        getModel().getGiftRecords(columnId, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showGiftDetail, this::showGiftDetailError);
    }

    @SuppressLint("checkResult")
    public void loadGifts(int page) {
        // No column id is sent here, only the page number.
        getModel().getGift(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showGifts, this::onGiftError);
    }








}
