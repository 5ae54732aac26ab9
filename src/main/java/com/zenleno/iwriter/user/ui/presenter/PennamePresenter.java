/*
 * Changes the pen name through the model and reports the outcome to the view; the PennameResult
 * returned on success is not read, only onSaveSuccess is called. Failures show either the
 * ApiException message or a fixed fallback and then dismiss loading.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.PennameContract;

import model.PennameModel;

import exception.ApiException;

public class PennamePresenter
    extends RxLifecyclePresenter<PennameContract.View, PennameContract.Model> {

  public PennamePresenter(PennameContract.View view,
      PennameContract.Model model) {
    super(view, model);
  }

  public PennamePresenter(PennameContract.View view) {
    this(view, new PennameModel());
  }

  /**
   * 笔名修改
   */
  @SuppressLint("checkResult")
  public void changePenname(String name) {
    // The request is bound to the lifecycle and unwrapped by resultTransformer before either
    // handler runs.
    getModel().updatePenname(name)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onPennameChanged, this::onPennameChangeError);
  }

  /**
   * 处理笔名修改结果
   */
  private void onPennameChanged(PennameResult result) throws Exception {
    getView().onSaveSuccess();
  }

  /**
   * 笔名修改错误
   */
  private void onPennameChangeError(Throwable throwable) throws Exception {
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("更新笔名失败！");
    }
    getView().dismissLoading();
  }
}
