/*
 * Signs an author in through the model and reports the outcome to the login view. The model
 * defaults to AccountModel, and the two-argument constructor lets another one be supplied.
 */
package presenter;

import android.annotation.SuppressLint;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.Platform;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import org.greenrobot.eventbus.EventBus;

import app.account.contract.LoginContract;
import author.AuthorStatusEvent;
import exception.ApiException;
import model.AccountModel;

/**
 * 登录
 */
public class LoginPresenter extends RxLifecyclePresenter<LoginContract.LoginView, LoginContract.Model> {

    public LoginPresenter(LoginContract.LoginView view) {
        this(view, new AccountModel());
    }

    public LoginPresenter(LoginContract.LoginView view, LoginContract.Model model) {
        super(view, model);
    }

    /**
     * 登录成功后记住平台，通知各页签刷新，再关闭登录页
     */
    @SuppressLint("CheckResult")
    public void login(Platform platform, String phone, String password, String dxToken, String apiHost) {
        // The request is tied to the presenter's lifecycle through bindToLifecycle. Failures of
        // any kind go to onLoginError.
        getModel().signIn(apiHost, phone, password, dxToken)
                .compose(bindToLifecycle())
                .subscribe(userBean -> {
                    Hawk.put("platform", platform);
                    EventBus.getDefault().post(new AuthorStatusEvent());
                    getView().onLoginSuccess();
                    getView().showLoading();
                }, this::onLoginError);
    }

    private void onLoginError(Throwable throwable) {
        getView().hideLoading();
        // An ApiException's own message is shown as is; any other error, such as a network
        // failure, gets the fixed retry message.
        getView().showError(throwable instanceof ApiException ? throwable.getMessage() : "登录失败，请稍后重试！");
    }
}
