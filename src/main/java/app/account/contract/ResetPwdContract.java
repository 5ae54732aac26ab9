/*
 * Contract between the password-reset screen and its model: sendCode sends the SMS code and
 * resetPwd sets the new password. The view is told of success, of errors and of a captcha to show.
 */
package app.account.contract;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.CaptchaInfo;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 找回密码
 */
public interface ResetPwdContract {
    interface ResetPwdView extends BaseView2 {
        void onResetSuccess();

        /**
         * 短信验证码已发出，开始倒计时
         */
        void hideLoading();

        void showError(String msg);

        void showCaptcha(CaptchaInfo data);
    }

    /**
     * Unlike RegisterContract.Model, this extends only BaseModel, so no signIn is required.
     */
    interface Model extends BaseModel {
        Observable<ServerResult<String>> sendCode(String apiHost, String phone, int codeType, String dxToken);

        Observable<ServerResult<String>> resetPwd(String apiHost, String phone, String password, String smsCode);
    }
}
