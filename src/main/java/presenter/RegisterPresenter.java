/*
 * Drives registration against the given API host in three steps: a phone check, an SMS code
 * request, then account creation followed by an automatic sign-in. Each request passes through
 * resultTransformer and bindToLifecycle, and every failure goes to showError.
 */
package presenter;

import android.annotation.SuppressLint;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.Platform;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import org.greenrobot.eventbus.EventBus;

import app.account.contract.RegisterContract;
import author.AuthorStatusEvent;
import exception.ApiException;
import model.AccountModel;

/**
 * 注册：校验手机号，发短信验证码，注册后登录
 */
public class RegisterPresenter extends RxLifecyclePresenter<RegisterContract.RegisterView, RegisterContract.Model> {

    public RegisterPresenter(RegisterContract.RegisterView view) {
        this(view, new AccountModel());
    }

    public RegisterPresenter(RegisterContract.RegisterView view, RegisterContract.Model model) {
        super(view, model);
    }

    /**
     * 手机号未注册时，带着安全验证的token去发验证码
     */
    @SuppressLint("CheckResult")
    public void sendSmsCode(String apiHost, String phone, String dxToken) {
        // The view gets showRegisterStatus only when judgePhone's result passes resultTransformer.
        // The dxToken is carried on to it for the code request.
        getModel().judgePhone(apiHost, phone)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> getView().showRegisterStatus(dxToken), this::showError);
    }

    @SuppressLint("CheckResult")
    public void requestCode(String apiHost, String phone, int codeType, String dxToken) {
        getModel().sendCode(apiHost, phone, codeType, dxToken)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> getView().hideLoading(), this::showError);
    }

    @SuppressLint("CheckResult")
    public void register(Platform platform, String apiHost, String password, String phone, String smsCode, String dxToken) {
        // resultTransformer sits before flatMap, so signIn starts only after register's result
        // gets through it. bindToLifecycle comes after flatMap, so it covers both requests.
        getModel().register(apiHost, password, phone, smsCode)
                .compose(resultTransformer())
                .flatMap(result -> getModel().signIn(apiHost, phone, password, dxToken))
                .compose(bindToLifecycle())
                .subscribe(userBean -> {
                    // Mirrors the login success path: the platform is saved under the Hawk key
                    // platform and an AuthorStatusEvent is posted.
                    Hawk.put("platform", platform);
                    EventBus.getDefault().post(new AuthorStatusEvent());
                    getView().showLoading();
                }, this::showError);
    }

    private void showError(Throwable throwable) {
        // ApiException messages pass through; anything else shows the generic retry text.
        getView().showError(throwable instanceof ApiException ? throwable.getMessage() : "请求失败，请稍后重试！");
    }
}
