/*
 * Fetches one feedback entry by id and hands the resulting FeedbackInfo to the view's
 * showFeedbackDetail. A failure shows the ApiException message when there is one, and otherwise a
 * fixed text through showError. The one-argument constructor uses a FeedbackDetailRemote as the
 * model. The subscription is bound to the lifecycle, and its returned Disposable is not kept.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import app.contract2.FeedbackDetailContract;
import exception.ApiException;
import app.remote.FeedbackDetailRemote;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

public class FeedbackDetailPresenter extends RxLifecyclePresenter<FeedbackDetailContract.FeedbackDetailView, FeedbackDetailContract.FeedbackDetailService>{

    public FeedbackDetailPresenter(FeedbackDetailContract.FeedbackDetailView view) {
        this(view, new FeedbackDetailRemote());
    }

    public FeedbackDetailPresenter(FeedbackDetailContract.FeedbackDetailView view, FeedbackDetailContract.FeedbackDetailService model) {
        super(view, model);
    }

    @SuppressLint("checkResult")
    public void loadFeedbackDetail(int id) {
        getModel().getDetail(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onFeedbackDetailLoaded, this::onFeedbackDetailError);
    }

    private void onFeedbackDetailError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showError(e.getMessage());
        }else{
            getView().showError("获取反馈详情失败！");
        }
    }

    private void onFeedbackDetailLoaded(FeedbackInfo info) throws Exception {
        getView().showFeedbackDetail(info);
    }
}
