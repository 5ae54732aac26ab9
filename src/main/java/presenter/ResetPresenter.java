/*
 * Handles the reset-password flow for one API host: an SMS code request, then the password change
 * that uses that code. Both requests go through bindToLifecycle and resultTransformer, and their
 * failures share showError.
 */
package presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.account.contract.ResetPwdContract;
import exception.ApiException;
import model.AccountModel;

/**
 * 找回密码：发短信验证码，设置新密码
 */
public class ResetPresenter extends RxLifecyclePresenter<ResetPwdContract.ResetPwdView, ResetPwdContract.Model> {

    public ResetPresenter(ResetPwdContract.ResetPwdView view) {
        this(view, new AccountModel());
    }

    public ResetPresenter(ResetPwdContract.ResetPwdView view, ResetPwdContract.Model model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void requestCode(String apiHost, String phone, int codeType, String dxToken) {
        // On success, only the loading indicator is hidden.
        getModel().sendCode(apiHost, phone, codeType, dxToken)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> getView().hideLoading(), this::showError);
    }

    @SuppressLint("CheckResult")
    public void resetPassword(String apiHost, String phone, String password, String smsCode) {
        // The view hears onResetSuccess only after resultTransformer lets the response through.
        getModel().resetPwd(apiHost, phone, password, smsCode)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> getView().onResetSuccess(), this::showError);
    }

    private void showError(Throwable throwable) {
        // Follows the same rule as the other account presenters: ApiException text is shown
        // verbatim, otherwise a fixed retry message.
        getView().showError(throwable instanceof ApiException ? throwable.getMessage() : "请求失败，请稍后重试！");
    }
}
