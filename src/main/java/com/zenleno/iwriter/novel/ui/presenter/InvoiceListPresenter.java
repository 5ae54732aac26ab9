/*
 * Fetches one page of signed invoices and passes it to the view. An empty first page goes to
 * showLoading, and every other page goes to showSignInvoices. Errors show either the
 * ApiException's message or a fixed text, and the default model is ContractRemote.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import reactive.ConsumerCallback;

import app.mvp.SignInvoiceContract;

import app.network.ContractRemote;

import exception.ApiException;

public class InvoiceListPresenter extends RxLifecyclePresenter<SignInvoiceContract.SignInvoiceView, SignInvoiceContract.SignInvoiceModel> {

    public InvoiceListPresenter(SignInvoiceContract.SignInvoiceView view) {
        this(view, new ContractRemote());
    }

    public InvoiceListPresenter(SignInvoiceContract.SignInvoiceView view, SignInvoiceContract.SignInvoiceModel model) {
        super(view, model);
    }


    public void loadInvoices(int page) {
        // The page number is passed through unchanged, and the caller owns all paging state.
        getModel().getSignInvoices(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<PageResult<SignInvoice>>() {
                    @Override
                    public void accept(PageResult<SignInvoice> signInvoicePageResult) throws Exception {
                        // Example: page 1 with no rows calls showLoading. Page 1 with rows, or
                        // page 2 with no rows, calls showSignInvoices, which then has to handle an
                        // empty later page itself.
                        if (signInvoicePageResult.getCurrent_page() == 1 && signInvoicePageResult.getData().isEmpty() ) {
                            getView().showLoading();
                        } else {
                            getView().showSignInvoices(signInvoicePageResult);
                        }


                    }
                }, this::onInvoiceError);
    }

    private void onInvoiceError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取合同失败！");
        }
    }
}
