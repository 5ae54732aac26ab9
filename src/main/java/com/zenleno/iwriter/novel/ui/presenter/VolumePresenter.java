/*
 * Creates, updates and deletes a novel's volumes for a VolumeView, with VolumeRemote as the
 * default VolumeModel. Each public method sends one request through bindToLifecycle and
 * resultTransformer and subscribes a success handler and an error handler. All three error
 * handlers show the ApiException text or a fixed fallback and then call dismissDialog. Delete
 * subscribes an anonymous Consumer where the others use method references.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import app.mvp.VolumeContract;
import app.network.VolumeRemote;

import exception.ApiException;

public class VolumePresenter extends RxLifecyclePresenter<VolumeContract.VolumeView, VolumeContract.VolumeModel> {


    public VolumePresenter(VolumeContract.VolumeView view) {
        this(view, new VolumeRemote());
    }

    public VolumePresenter(VolumeContract.VolumeView iView, VolumeContract.VolumeModel iModel) {
        super(iView, iModel);
    }


    @SuppressLint("checkResult")
    public void updateVolume2(int novel_id, int volume_id, String volume_name, String volume_desc) {
        // novel_id and volume_id pick the volume; the name and description are the new values.
        getModel().updateVolume(novel_id, volume_id, volume_name, volume_desc)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onVolumeInfoUpdated, this::onUpdateVolumeError);
    }

    /**
     * The String returned by the server is shown through showWarning, so a successful update
     * displays that text.
     */
    private void onVolumeInfoUpdated(String s) throws Exception {

        getView().showWarning(s);
    }

    private void onUpdateVolumeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("更新分卷信息失败！");
        }
        getView().dismissDialog();
    }

    @SuppressLint("checkResult")
    public void createVolume(int novel_id, String volume_name, String volume_desc) {
        // Creation goes through the model's getVolume with the name and description, and the
        // Volume it emits goes to showVolume.
        getModel().getVolume(novel_id, volume_name, volume_desc)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onVolumeCreated, this::onCreateVolumeError);
    }

    private void onVolumeCreated(Volume volume) throws Exception {
        getView().showVolume(volume);
    }

    private void onCreateVolumeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("创建分卷失败！");
        }
        getView().dismissDialog();
    }

    @SuppressLint("checkResult")
    public void deleteVolume2(int novel_id, int volume_id) {
        // Both ids are sent, and the Integer result is never read.
        getModel().deleteVolume(novel_id, volume_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<Integer>() {
                    // Ignores the Integer s and calls onVolumeSaved for any successful emission.
                    @Override
                    public void accept(Integer s) throws Exception {

                        getView().onVolumeSaved();
                    }
                }, this::onDeleteVolumeError);
    }

    /**
     * dismissDialog follows the message in both branches, as in the other two error handlers.
     */
    private void onDeleteVolumeError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除分卷失败！");
        }
        getView().dismissDialog();
    }
}
