/*
 * Sends a completion request for one novel and passes the server's reply string to the view
 * through showMessage. On failure, an ApiException shows its own message and any other throwable
 * shows a fixed text. The one-argument constructor uses NovelDoneRemote as the model, and the
 * other accepts any model.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import reactive.ConsumerCallback;

import app.mvp.NovelDoneContract;

import app.network.NovelDoneRemote;

import exception.ApiException;

public class ApplyCompletePresenter extends RxLifecyclePresenter<NovelDoneContract.NovelDoneView, NovelDoneContract.NovelDoneModel> {

    public ApplyCompletePresenter(NovelDoneContract.NovelDoneView view) {
        this(view, new NovelDoneRemote());
    }

    public ApplyCompletePresenter(NovelDoneContract.NovelDoneView view, NovelDoneContract.NovelDoneModel model) {
        super(view, model);
    }

    public void applyComplete(int novel_id) {

        // The request goes through the presenter's lifecycle binding and result transformer before
        // either callback sees it.
        getModel().novelDone(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().showMessage(s);

                    }
                }, this::onApplyError);


    }

    private void onApplyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("申请完本失败！");
        }
    }


}
