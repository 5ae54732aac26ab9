/*
 * Fetches a novel's information and submits a sign request for a SignInfoDetailView, with
 * NovelSignRemote as the default SignInfoDetailModel. Each call runs through bindToLifecycle and
 * resultTransformer before subscribing. A failed info load ends in showEmpty, while a failed sign
 * request only shows a message.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.SignInfoDetailContract;
import app.network.NovelSignRemote;

import exception.ApiException;

/**
 * 作品信息
 *
 */
public class NovelInfoPresenter extends RxLifecyclePresenter<SignInfoDetailContract.SignInfoDetailView, SignInfoDetailContract.SignInfoDetailModel> {


    public NovelInfoPresenter(SignInfoDetailContract.SignInfoDetailView view) {
        this(view, new NovelSignRemote());
    }

    public NovelInfoPresenter(SignInfoDetailContract.SignInfoDetailView iView, SignInfoDetailContract.SignInfoDetailModel iModel) {
        super(iView, iModel);
    }

    @SuppressLint("checkResult")
    public void loadNovelInfo(int novel_id) {
        // Only the novel id is sent; the NovelInfo that comes back goes straight to showNovelInfo.
        getModel().getNovelInfo(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onNovelInfoLoaded, this::onNovelInfoError);
    }

    private void onNovelInfoLoaded(NovelInfo novelInfo) throws Exception {

        getView().showNovelInfo(novelInfo);
    }

    private void onNovelInfoError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取作品信息失败！");
        }
        // showEmpty runs after the message for every error type, so the screen leaves its
        // loading state.
        getView().showEmpty();
    }

    @SuppressLint("checkResult")
    public void applySign(int novel_id, String desc, String sign_level) {
        // applySign sends novel_id, desc and sign_level through the model's getSignInfo and shows
        // the SignInfo it returns.
        getModel().getSignInfo(novel_id, desc, sign_level)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onSignApplied, this::onSignError);
    }

    private void onSignApplied(SignInfo signInfo) throws Exception {
        getView().showSignInfo(signInfo);
    }

    /**
     * Unlike onNovelInfoError, no follow-up view call comes after the message.
     */
    private void onSignError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("申请签约失败，请重试！");
        }
    }

}
