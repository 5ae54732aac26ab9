/*
 * Sends user feedback through the SuggestModel and reports the outcome to the SuggestView. Two
 * entry points differ only in the model call and the entity type of a successful result. Both run
 * through bindToLifecycle and resultTransformer and share the same outcome handling: success calls
 * onSubmitSuccess, failure shows the ApiException message or a fixed fallback text and then calls
 * onSubmitFailed.
 */
package com.zenleno.iwriter.home.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.home.server.entity.Suggestion;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract.SuggestContract;
import model.SuggestionModelImpl;
import exception.ApiException;

public class SuggestionPresenter extends RxLifecyclePresenter<SuggestContract.SuggestView, SuggestContract.SuggestModel> {
    public SuggestionPresenter(SuggestContract.SuggestView view) {
        this(view, new SuggestionModelImpl());
    }

    public SuggestionPresenter(SuggestContract.SuggestView view, SuggestContract.SuggestModel model) {
        super(view, model);
    }

    @SuppressLint("checkResult")
    public void submitMsgSuggest(int status, String content,String versionName) {
        // Passes status, content and versionName unchanged to the model's listSuggests call; the
        // MsgSuggest it yields is not read.
        this.getModel().listSuggests(status, content,versionName)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onSubmitMsgSuggestSuccess(it), (it) -> this.onSubmitMsgSuggestError(it));
    }

    /**
     * The message is shown first, then onSubmitFailed runs for every error type so the view can
     * re-enable its input.
     */
    private void onSubmitMsgSuggestError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("反馈失败，请稍后重试！");
        }
        this.getView().onSubmitFailed();
    }

    private void onSubmitMsgSuggestSuccess(MsgSuggest msgSuggest) throws Exception {
        this.getView().onSubmitSuccess();
    }

    @SuppressLint("checkResult")
    public void submitSuggestion(int user_id, int status, String content,String versionName) {
        this.getModel().submitSuggestion(user_id,status, content,versionName)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onSubmitSuggestionSuccess(it), (it) -> this.onSubmitSuggestionError(it));

    }

    private void onSubmitSuggestionError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("反馈失败，请稍后重试！");
        }
        this.getView().onSubmitFailed();
    }

    /**
     * The returned Suggestion is ignored; reaching this callback is enough to report success.
     */
    private void onSubmitSuggestionSuccess(Suggestion suggestion) throws Exception {
        this.getView().onSubmitSuccess();
    }
}
