/*
 * Submits a sign request for a SignView through a SignModel, with SignRemote as the default, and
 * shows the SignInfo that comes back. The request passes through bindToLifecycle and
 * resultTransformer before subscribing. A failure only shows a message: the ApiException text when
 * the failure has that type, and a fixed retry prompt otherwise.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.SignContract;
import app.network.SignRemote;

import exception.ApiException;

public class SignPresenter extends RxLifecyclePresenter<SignContract.SignView, SignContract.SignModel> {


    public SignPresenter(SignContract.SignView view) {
        this(view, new SignRemote());
    }

    public SignPresenter(SignContract.SignView iView, SignContract.SignModel iModel) {
        super(iView, iModel);
    }


    @SuppressLint("checkResult")
    public void applySign(int novel_id, String desc, String sign_level) {
        // novel_id, desc and sign_level go to getSignInfo unchanged.
        getModel().getSignInfo(novel_id, desc, sign_level)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onSignApplied, this::onSignError);
    }

    private void onSignApplied(SignInfo signInfo) throws Exception {
        getView().showSignInfo(signInfo);
    }

    /**
     * No follow-up view call comes after the message.
     */
    private void onSignError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("申请签约失败，请重试！");
        }
    }
}
