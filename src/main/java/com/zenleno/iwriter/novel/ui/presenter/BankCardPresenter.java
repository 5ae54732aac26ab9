/*
 * Submits bank-card fields and hands the URL from the resulting SignUrlResult to the view through
 * showSignUrl. The model is BankCardTestRemote unless another one is passed to the second
 * constructor. Errors reach showError, with either the ApiException's message or a fixed
 * submission-failure text.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import reactive.ConsumerCallback;

import app.mvp.SignUrlContract;

import app.network.BankCardTestRemote;

import exception.ApiException;

public class BankCardPresenter extends RxLifecyclePresenter<SignUrlContract.SignUrlView, SignUrlContract.SignUrlModel> {

    public BankCardPresenter(SignUrlContract.SignUrlView view) {
        this(view, new BankCardTestRemote());
    }

    public BankCardPresenter(SignUrlContract.SignUrlView view, SignUrlContract.SignUrlModel model) {
        super(view, model);
    }


    public void submitBankInfo(String bank_card, String bank_account, String province, String city, String bank_account_branch) {
        // The five strings go to the model in the order received. Nothing is checked here, so
        // empty or null values reach the model as they are.
        getModel().getSignUrl(bank_card, bank_account, province, city, bank_account_branch)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<SignUrlResult>() {
                    @Override
                    public void accept(SignUrlResult signUrlResult) throws Exception {
                        getView().showSignUrl(signUrlResult.getUrl());
                    }
                }, this::onSubmitError);
    }

    /**
     * Any throwable other than ApiException shows the fixed text instead of its own message.
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("提交失败！");
        }
    }

}
