/*
 * Loads the volumes of one novel for the browse view and passes them to showVolumes. On failure it
 * shows the ApiException message or a fixed text, then calls showEmpty, so every error ends in the
 * view's empty state. VolumeListRemote is the default model, so it must satisfy the browse model
 * contract.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import app.mvp.VolumeBrowseContract;

import app.network.VolumeListRemote;

import exception.ApiException;

public class VolumeListPresenter extends RxLifecyclePresenter<VolumeBrowseContract.VolumeBrowseView, VolumeBrowseContract.VolumeBrowseModel> {

    public VolumeListPresenter(VolumeBrowseContract.VolumeBrowseView view) {
        this(view, new VolumeListRemote());
    }

    public VolumeListPresenter(VolumeBrowseContract.VolumeBrowseView view, VolumeBrowseContract.VolumeBrowseModel model) {
        super(view, model);
    }

    @SuppressLint("checkResult")
    public void loadVolumes(int novel_id) {
        // The novel id is passed as given, with no range check here.
        getModel().getVolumes(novel_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onVolumesLoaded, this::onVolumesError);
    }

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
