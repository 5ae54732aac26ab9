/*
 * Saves the author's notice text through the model; a successful result, whose string value is
 * ignored, triggers the view's onSaveSuccess, while an error shows a message and dismisses
 * loading. The chain binds the request to the presenter lifecycle before the result transformer
 * runs.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.NoticeContract;

import model.NoticeModel;

import exception.ApiException;

public class NoticePresenter
    extends RxLifecyclePresenter<NoticeContract.View, NoticeContract.Model> {

  public NoticePresenter(NoticeContract.View view,
                              NoticeContract.Model model) {
    super(view, model);
  }

  public NoticePresenter(NoticeContract.View view) {
    this(view, new NoticeModel());
  }

  /**
   * 公告修改
   */
  @SuppressLint("checkResult")
  public void updateNotice(String notice) {
    getModel().updateNotice(notice)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onNoticeUpdated, this::onNoticeUpdateError);
  }

  /**
   * 处理公告修改结果
   */
  private void onNoticeUpdated(String result) throws Exception {
    getView().onSaveSuccess();
  }

  /**
   * 公告修改错误
   */
  private void onNoticeUpdateError(Throwable throwable) throws Exception {
    // ApiException text is shown directly; every other throwable maps to one fixed message.
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("更新作家公告失败！");
    }
    getView().dismissLoading();
  }
}
