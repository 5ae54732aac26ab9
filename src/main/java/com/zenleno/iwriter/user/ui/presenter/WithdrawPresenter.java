/*
 * Backs the withdrawal screen: loadUserInfo fetches the profile, shows it and saves it to
 * UserSessionManager, and submitBankInfo sends card, account, province, city and branch to the
 * model and passes on the signing URL it returns. Both requests are bound to the presenter
 * lifecycle and unwrapped by resultTransformer; their errors only show a message.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import contract.WithdrawContract;

import model.WithdrawModel;

import exception.ApiException;

public class WithdrawPresenter extends RxLifecyclePresenter<WithdrawContract.View, WithdrawContract.Model> {

  public WithdrawPresenter(WithdrawContract.View view,
      WithdrawContract.Model model) {
    super(view, model);
  }

  public WithdrawPresenter(WithdrawContract.View view) {
    this(view, new WithdrawModel());
  }

  /**
   * 加载获取用户信息
   */
  @SuppressLint("checkResult")
  public void loadUserInfo() {
    getModel().getUserInfo()
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(this::onUserInfoLoaded, this::onUserInfoLoadError);
  }

  /**
   * The same UserBean is both displayed and stored as the session's current user.
   */
  private void onUserInfoLoaded(UserBean result) throws Exception {
    getView().showUserInfo(result);
    UserSessionManager.getInstance().setUserBean(result);
  }

  private void onUserInfoLoadError(Throwable throwable) throws Exception {
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("获取用户信息失败！");
    }
  }

  public void submitBankInfo(String bank_card, String bank_account, String province,
      String city, String bank_account_branch) {
    getModel().submitBankInfo(bank_card, bank_account, province, city, bank_account_branch)
        .compose(bindToLifecycle())
        .compose(resultTransformer())
        .subscribe(new Consumer<SignUrlResult>() {
          @Override
          public void accept(SignUrlResult result) throws Exception {
            // Only the URL field of the result is passed on, to showSignUrl.
            getView().showSignUrl(result.getUrl());
          }
        }, this::onSubmitError);
  }

  /**
   * ApiException messages are shown verbatim; anything else gets a generic submit-failed text.
   */
  private void onSubmitError(Throwable throwable) throws Exception {
    if (throwable instanceof ApiException) {
      getView().showMessage(throwable.getMessage());
    } else {
      getView().showMessage("提交失败！");
    }
  }
}
