/*
 * Submits the author's finance details, real name, id, address, bank, bank address, card, account
 * holder and the ali field, as one model update. The FinanceInfo that comes back through
 * bindToLifecycle and resultTransformer is not read; it only signals that the view's
 * onUpdateSuccess should run.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.user.server.entity.FinanceInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.FinanceContract;

import model.FinanceModel;

import exception.ApiException;

public class FinanceInfoPresenter
    extends RxLifecyclePresenter<FinanceContract.View, FinanceContract.Model> {

  public FinanceInfoPresenter(FinanceContract.View view,
      FinanceContract.Model model) {
    super(view, model);
  }

  public FinanceInfoPresenter(FinanceContract.View view) {
    this(view, new FinanceModel());
  }

  /**
   * 财务信息修改
   */
  @SuppressLint("checkResult")
  public void updateFinanceInfo(String realName,String id,String address,
                                String bank,String bankAddress,String bankCard,
                                String bankMaster,String ali) {
    getModel().updateInfo(realName,id,address,
        bank,bankAddress,bankCard,bankMaster,ali)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onFinanceUpdated, this::onFinanceUpdateError);
  }

  /**
   * 处理财务信息修改结果
   */
  private void onFinanceUpdated(FinanceInfo result) throws Exception {
    getView().onUpdateSuccess();
  }

  /**
   * 财务信息修改错误
   */
  private void onFinanceUpdateError(Throwable throwable) throws Exception {
    // ApiException messages reach the user unchanged; any other failure shows a fixed text, and in
    // both cases the loading indicator is dismissed.
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("更新财务信息失败！");
    }
    getView().dismissLoading();
  }
}
