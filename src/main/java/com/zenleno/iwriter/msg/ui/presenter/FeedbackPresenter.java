/*
 * Loads a paged feedback list and shows either the page, the empty state, or an error through the
 * view's showError. It sends one request and keeps no state.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import app.contract2.FeedbackContract;

import app.remote.FeedbackRemote;
import exception.ApiException;

public class FeedbackPresenter extends RxLifecyclePresenter<FeedbackContract.FeedbackView,FeedbackContract.FeedbackModel> {

    public FeedbackPresenter(FeedbackContract.FeedbackView feedbackView) {
        this(feedbackView,new FeedbackRemote());
    }

    public FeedbackPresenter(FeedbackContract.FeedbackView feedbackView, FeedbackContract.FeedbackModel feedbackModel) {
        super(feedbackView, feedbackModel);
    }



    /**
     * Errors go to showError rather than showMessage. An ApiException's text takes precedence over
     * the fallback.
     */
    private void showFeedbackError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取反馈失败！");
        }
    }

    /**
     * The success handler is an inline Consumer callback rather than a method reference; it follows the
     * same first-page-empty rule as the other lists.
     */
    @SuppressLint("checkResult")
    public void loadFeedback(int page) {
        // After resultTransformer the stream must emit PageResult<MsgSuggest> to match the
        // Consumer's type parameter.
        getModel().getFeedback(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<PageResult<MsgSuggest>>() {
                    @Override
                    public void accept(PageResult<MsgSuggest> pageResult) throws Exception {
                        // Page 1 with an empty list calls showEmpty. An empty later page, such as
                        // page 4, still goes to showFeedbacks.
                        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
                            getView().showEmpty();
                        } else {
                            getView().showFeedbacks(pageResult);
                        }
                    }
                }, this::showFeedbackError);
    }



}
