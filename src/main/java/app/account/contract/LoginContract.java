/*
 * Contract between the login screen and its model: the view receives loading, error and success
 * callbacks, and the model signs in against apiHost with phone, password and dxToken.
 * RegisterContract.Model extends this Model.
 */
package app.account.contract;

import com.zenleno.libservice.server.entity.UserBean;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 登录
 */
public interface LoginContract {
    interface LoginView extends BaseView2 {
        /**
         * 登录完成，关闭登录页
         */
        void showLoading();

        void hideLoading();

        void showError(String msg);

        void onLoginSuccess();
    }

    interface Model extends BaseModel {
        /**
         * 密码登录，保存登录所得的token与作者信息
         */
        Observable<UserBean> signIn(String apiHost, String phone, String password, String dxToken);
    }
}
