/*
 * Sends a new description for a novel through the model's exportNovel call and reports the outcome
 * to the view. The one-argument constructor uses NovelDescRemote as the model, and the
 * two-argument one lets a caller supply another ExportModel. On success the emitted string goes to
 * showExportUrl. On failure the view gets a message and then showExportDone.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.ExportContract;

import app.network.NovelDescRemote;

import exception.ApiException;

/**
 * 作品简介 操作
 */
public class NovelDescriptionPresenter extends RxLifecyclePresenter<ExportContract.ExportView, ExportContract.ExportModel> {


    public NovelDescriptionPresenter(ExportContract.ExportView view) {
        this(view, new NovelDescRemote());
    }

    public NovelDescriptionPresenter(ExportContract.ExportView view, ExportContract.ExportModel model) {
        super(view, model);
    }

    /**
     * 更新作品简介
     */
    @SuppressLint("checkResult")
    public void updateDescription(int hisUserId,int novelId, String content) {
        // The three arguments are forwarded to exportNovel in the same order. The lifecycle
        // binding is composed before resultTransformer.
        getModel().exportNovel(hisUserId, novelId, content).compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::showDescription, this::handleDescriptionError);
    }

    private void showDescription(String content) throws Exception {
        getView().showExportUrl(content);
    }

    private void handleDescriptionError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("设置作品简介失败！");
        }
        // This runs after both error branches, so showExportDone is reached on every failure. The
        // success path calls only showExportUrl.
        getView().showExportDone();
    }
}
