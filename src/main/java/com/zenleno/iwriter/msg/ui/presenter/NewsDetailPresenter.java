/*
 * Loads one news item by id and shows it, reporting failures through the view's message method.
 * The request is composed with bindToLifecycle and resultTransformer from the base class before
 * subscription.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.NewsInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.NewsInfoSource;
import contract.NewsDetailContract;
import exception.ApiException;

public class NewsDetailPresenter  extends RxLifecyclePresenter<NewsDetailContract.View2, NewsDetailContract.Model> {
    public NewsDetailPresenter(NewsDetailContract.View2 view, NewsDetailContract.Model model) {
        super(view, model);
    }
    public NewsDetailPresenter(NewsDetailContract.View2 view) {
        this(view, new NewsInfoSource());
    }

    @SuppressLint("checkResult")
    public void getNewsInfo2(int id) {
        getModel().getNewsInfo(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(info -> onNewsInfoLoaded(info), e -> onNewsInfoError(e));


    }

    /**
     * A successful load passes the NewsInfo straight to showNewsInfo.
     */
    private void onNewsInfoLoaded(NewsInfo info) throws Exception {
        getView().showNewsInfo(info);
    }

    /**
     * hideLoading runs after the message on both branches, so the loading indicator is cleared
     * whatever the error type.
     */
    private void onNewsInfoError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取新闻详情失败！");
        }
        getView().hideLoading();
    }
}
