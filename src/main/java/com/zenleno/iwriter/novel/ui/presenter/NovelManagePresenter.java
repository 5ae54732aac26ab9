/*
 * Drives three separate requests for a novel's management screen: loading its info, updating it
 * with a cover URL, and setting the fans label. Each public method composes the model's Observable
 * with bindToLifecycle and resultTransformer. It then routes the value to a matching view method
 * and failures to its own error handler. The one-argument constructor uses NovelInfoRemote, and
 * the other accepts any NovelInfoModel. No state is kept between calls, so the three methods do
 * not depend on each other's order.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.FansLabel;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.NovelInfoContract;

import app.network.NovelInfoRemote;

import exception.ApiException;

/**
 * 作品信息 操作
 */
public class NovelManagePresenter extends RxLifecyclePresenter<NovelInfoContract.NovelInfoView, NovelInfoContract.NovelInfoModel> {


    public NovelManagePresenter(NovelInfoContract.NovelInfoView view) {
        this(view, new NovelInfoRemote());
    }

    public NovelManagePresenter(NovelInfoContract.NovelInfoView view, NovelInfoContract.NovelInfoModel model) {
        super(view, model);
    }

    /**
     * 获取作品信息
     */
    @SuppressLint("checkResult")
    public void loadNovelInfo(int novelId) {
        getModel().getNovelInfo(novelId).compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::showNovelInfo, this::handleNovelInfoError);
    }

    private void showNovelInfo(NovelInfo novelInfo) throws Exception {
        getView().showNovelInfo(novelInfo);
    }

    private void handleNovelInfoError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError("获取作品信息失败！");
        } else {
            getView().showError(throwable.getMessage());
        }
        // This is called after either error branch, so the view is notified even when loading
        // failed.
        getView().onInfoUpdated();
    }

    /**
     * 封面上传
     */
    @SuppressLint("checkResult")
    public void uploadCover(int novelId, int hisUserId, String url) {
        // The arguments reach updateNovelInfo in the order novelId, hisUserId, url, which differs
        // from this method's parameter order. The string it emits is shown through showMessage.
        getModel().updateNovelInfo(novelId, hisUserId, url)
                .compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::onCoverUploaded, this::handleCoverUploadError);
    }

    private void onCoverUploaded(String url) throws Exception {
        getView().showMessage(url);
    }

    private void handleCoverUploadError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("上传封面失败！");
        }
        // hideLoading runs on both failure paths. onCoverUploaded does not call it.
        getView().hideLoading();
    }

    /**
     * 粉丝称号设置
     */
    @SuppressLint("checkResult")
    public void updateFansLabel(int id, String fansLabel) {
        getModel().setFansLabel(id, fansLabel)
                .compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::showFansLabel, this::handleFansLabelError);
    }

    private void showFansLabel(FansLabel fansLabelInfo) throws Exception {
        getView().showFansLabel(fansLabelInfo);
    }

    private void handleFansLabelError(Throwable throwable) throws Exception {

        // Unlike the other two error handlers in this class, no follow-up view call is made after
        // the message.
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("设置失败！");
        }
    }
}
