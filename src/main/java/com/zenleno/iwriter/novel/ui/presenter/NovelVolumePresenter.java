/*
 * Loads the volume list of one novel and hands it to showVolumes. A failure shows an error, either
 * the ApiException's message or a fixed text, and then always calls showEmpty, so the view's empty
 * state follows every error. VolumeListRemote is the default model.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import app.mvp.VolumeListContract;

import app.network.VolumeListRemote;

import exception.ApiException;

public class NovelVolumePresenter extends RxLifecyclePresenter<VolumeListContract.VolumeListView, VolumeListContract.VolumeListModel> {

    public NovelVolumePresenter(VolumeListContract.VolumeListView view) {
        this(view, new VolumeListRemote());
    }

    public NovelVolumePresenter(VolumeListContract.VolumeListView view, VolumeListContract.VolumeListModel model) {
        super(view, model);
    }

    @SuppressLint("checkResult")
    public void loadVolumes(int novel_id) {
        getModel().getVolumes(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onVolumesLoaded, this::onVolumesError);
    }

    /**
     * The list is raw, so its element type is whatever the model emits.
     */
    private void onVolumesLoaded(List volumes) throws Exception {
        getView().showVolumes(volumes);
    }

    private void onVolumesError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取分卷失败！");
        }
        getView().showEmpty();
    }

}
