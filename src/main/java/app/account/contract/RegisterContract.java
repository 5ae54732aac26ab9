/*
 * Contract between the registration screen and its model. The model checks the phone number, sends
 * the SMS code and registers, each returned as an Observable of a ServerResult with a String
 * payload.
 */
package app.account.contract;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.CaptchaInfo;

import io.reactivex.Observable;
import mvp.BaseView2;

/**
 * 注册
 */
public interface RegisterContract {
    interface RegisterView extends BaseView2 {
        /**
         * 手机号可以注册，带着验证所得的token去发短信验证码
         */
        void showRegisterStatus(String token);

        /**
         * 注册并登录完成
         */
        void showLoading();

        /**
         * 短信验证码已发出，开始倒计时
         */
        void hideLoading();

        void showError(String msg);

        void showCaptcha(CaptchaInfo data);
    }

    /**
     * Extends LoginContract.Model, so an implementation must also provide signIn.
     */
    interface Model extends LoginContract.Model {
        Observable<ServerResult<String>> judgePhone(String apiHost, String phone);

        Observable<ServerResult<String>> sendCode(String apiHost, String phone, int codeType, String dxToken);

        /**
         * Note the order: password comes before phone here, while sendCode and ResetPwdContract's
         * resetPwd take phone first.
         */
        Observable<ServerResult<String>> register(String apiHost, String password, String phone, String smsCode);
    }
}
