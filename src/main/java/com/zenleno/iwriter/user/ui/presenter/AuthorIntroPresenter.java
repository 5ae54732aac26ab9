/*
 * Sends a new author introduction through the model and reports back to the view: success calls
 * onUpdateSuccess, failure shows a message and hides loading. The request stream is bound to the
 * presenter's lifecycle and passed through resultTransformer before subscribing.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.DescContract;

import model.DescModel;

import exception.ApiException;

public class AuthorIntroPresenter
    extends RxLifecyclePresenter<DescContract.View, DescContract.Model> {

  public AuthorIntroPresenter(DescContract.View view,
                              DescContract.Model model) {
    super(view, model);
  }

  public AuthorIntroPresenter(DescContract.View view) {
    this(view, new DescModel());
  }

  /**
   * 简介修改
   */
  @SuppressLint("checkResult")
  public void updateDesc(String desc) {
    getModel().updateDesc(desc)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onDescUpdated, this::onDescUpdateError);
  }

  /**
   * 处理简介修改结果
   */
  private void onDescUpdated(String result) throws Exception {
    getView().onUpdateSuccess();
  }

  /**
   * 简介修改错误
   */
  private void onDescUpdateError(Throwable throwable) throws Exception {
    // An ApiException carries a server message that is shown as is; any other error gets the fixed
    // fallback text.
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("更新作家简介失败！");
    }
    getView().hideLoading();
  }
}
