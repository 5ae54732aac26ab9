/*
 * Loads two kinds of writing data for an author and month, the word count records and the update
 * info, each as its own model request bound to the presenter lifecycle and unwrapped by
 * resultTransformer. Results go straight to the view as raw lists; errors only show a message,
 * using the ApiException text when there is one, and neither error path touches a loading state.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import contract.CalendarContract;

import model.CalendarModel;

import exception.ApiException;

public class UpdatePresenter
    extends RxLifecyclePresenter<CalendarContract.View, CalendarContract.Model> {

  public UpdatePresenter(CalendarContract.View view,
      CalendarContract.Model model) {
    super(view, model);
  }

  public UpdatePresenter(CalendarContract.View view) {
    this(view, new CalendarModel());
  }

  /**
   * 获取码字记录
   */
  @SuppressLint("checkResult")
  public void loadRecords(int author_id,String month) {
    getModel().getRecords(author_id,month)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onRecordsLoaded, this::onRecordsLoadError);
  }

  /**
   * 处理码字记录
   */
  private void onRecordsLoaded(List users) throws Exception {
    getView().onUpdatesLoaded(users);
  }

  /**
   * 码字记录获取错误
   */
  private void onRecordsLoadError(Throwable throwable) throws Exception {
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("获取码字记录失败！");
    }
  }

  /**
   * 获取更新信息
   */
  @SuppressLint("checkResult")
  public void loadUpdateInfo(int author_id, String month, String time) {
    // time is not sent to the model; the lambda captures it so showUpdates receives it next to the
    // loaded list.
    getModel().getUpdateInfo(author_id,month)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(users -> onUpdateInfoLoaded(time,users), this::onUpdateInfoLoadError);
  }

  /**
   * 处理更新信息
   */
  private void onUpdateInfoLoaded(String time,List users) throws Exception {
    getView().showUpdates(users,time);
  }

  /**
   * 更新信息获取错误
   */
  private void onUpdateInfoLoadError(Throwable throwable) throws Exception {
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("获取码字记录失败！");
    }
  }
}
