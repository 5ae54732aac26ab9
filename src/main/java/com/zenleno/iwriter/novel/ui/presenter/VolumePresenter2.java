/*
 * Loads the volume list of a novel from the model and shows it, or an error, in the view. By
 * default the model is a VolumeListRemote, and the second constructor takes any VolumeSortModel.
 * The request is bound to the presenter's lifecycle and passed through resultTransformer before
 * the raw List reaches showVolumes.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import app.mvp.VolumeSortContract;

import app.network.VolumeListRemote;

import exception.ApiException;

/**
 * 分卷 操作
 */
public class VolumePresenter2 extends RxLifecyclePresenter<VolumeSortContract.VolumeSortView, VolumeSortContract.VolumeSortModel> {


    public VolumePresenter2(VolumeSortContract.VolumeSortView view) {
        this(view, new VolumeListRemote());
    }

    public VolumePresenter2(VolumeSortContract.VolumeSortView view, VolumeSortContract.VolumeSortModel model) {
        super(view, model);
    }

    /**
     * 获取分卷
     */
    @SuppressLint("checkResult")
    public void loadVolumes(int novelId) {
        // The subscription's Disposable is discarded, hence the checkResult suppression.
        getModel().getVolumes(novelId).compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::showVolumes, this::handleVolumesError);
    }

    private void showVolumes(List items) throws Exception {
        getView().showVolumes(items);
    }

    private void handleVolumesError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取分卷失败！");
        }
        // This runs after either message, so every failed load also calls showEmpty, whichever
        // text was shown.
        getView().showEmpty();
    }

}
