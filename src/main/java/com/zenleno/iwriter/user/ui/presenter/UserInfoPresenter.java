/*
 * Handles the user profile: loadUserInfo fetches the UserBean, stores it in UserSessionManager and
 * passes it to the view, and updatePenname registers a pen name and records the returned author
 * id. A 401 from the profile request opens the pen name input, which links the two flows.
 */
package com.zenleno.iwriter.user.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.UserContract;

import model.UserModel;

import exception.ApiException;

public class UserInfoPresenter
        extends RxLifecyclePresenter<UserContract.View, UserContract.Model> {

    public UserInfoPresenter(UserContract.View view,
                             UserContract.Model model) {
        super(view, model);
    }

    public UserInfoPresenter(UserContract.View view) {
        this(view, new UserModel());
    }

    /**
     * 更新笔名
     */
    @SuppressLint("checkResult")
    public void updatePenname(String penname) {
      // The lambda keeps penname so the success handler can store it next to the author id
      // returned by the server.
      getModel().updatePenname(penname)
          .compose(bindToLifecycle())
          .compose(resultTransformer())
          .subscribe(
              result -> onPennameUpdated(penname,result), this::onPennameUpdateError);
    }

    /**
     * 处理笔名修改
     */
    private void onPennameUpdated(String penname, PennameResult result) throws Exception {
        getView().onBecomeAuthorSuccess();
      // Stores the author id from the result together with the submitted pen name in TokenManager,
      // after the view has been told of success.
      TokenManager.getInstance().setAuthorId(result.getAuthor_id(),penname);
    }

    /**
     * 笔名错误
     */
    private void onPennameUpdateError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("更新笔名失败！");
        }

        getView().hideLoading();
    }

    /**
     * 获取个人信息
     */
    @SuppressLint("checkResult")
    public void loadUserInfo() {
      // Here resultTransformer is applied before bindToLifecycle, the reverse of the order used by
      // updatePenname.
      getModel().getUserInfo()
          .compose(resultTransformer())
          .compose(bindToLifecycle())
          .subscribe(this::onUserLoaded, this::onUserLoadError);
    }

    /**
     * 处理个人信息
     */
    private void onUserLoaded(UserBean result) throws Exception {
        if (result != null) {
            UserSessionManager.getInstance().setUserBean(result);
            getView().onUserInfoLoaded(result);
        }
    }

    /**
     * 获取个人信息错误
     */
    private void onUserLoadError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            int code = ((ApiException) throwable).getCode();

            // A 401 ApiException shows the pen name input instead of a message; any other code
            // shows the server text.
            if (code == 401) {
                getView().showPenNameInput();
            } else {
                getView().showMessage(throwable.getMessage());
            }
        } else {
            getView().showMessage("获取用户信息失败！");
        }
    }
}
