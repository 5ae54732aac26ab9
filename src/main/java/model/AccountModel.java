/*
 * Sends account requests (phone login, phone check, SMS code, registration, password reset) to a
 * chosen host. Each call first goes through api, which may change the shared host interceptor,
 * then builds a Retrofit service. Sign-in chains the login, token storage, fire-and-forget device
 * registration, the user-info fetch and session storage into one Observable; the other calls
 * return the raw server result.
 */
package model;

import android.annotation.SuppressLint;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.rx.RxUtil;
import com.zenleno.libservice.manager.ServerResultMapper;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.api.ServiceApi;
import com.zenleno.libservice.server.entity.UserBean;

import app.account.contract.RegisterContract;
import app.account.contract.ResetPwdContract;
import io.reactivex.Observable;

/**
 * 账号（登录、注册、找回密码）的远程数据
 */
public class AccountModel implements RegisterContract.Model, ResetPwdContract.Model {
    /**
     * Phone type code sent with device registration.
     */
    private static final int PHONE_TYPE_ANDROID = 1;

    /**
     * 请求发往所选平台的服务器；保存了服务器地址（设置）时一律发往该地址
     */
    private static ServiceApi api(String apiHost) {
        // apiHost takes effect only when no server address is saved; the host is set on a static
        // interceptor shared through ServerManager, so the change reaches beyond this one call.
        if (TokenManager.getInstance().getServerAddress().isEmpty()) {
            ServerManager.hostSelectionInterceptor.setHost(apiHost);
        }
        return ServerManager.get().getRetrofit().create(ServiceApi.class);
    }

    @Override
    public Observable<UserBean> signIn(String apiHost, String phone, String password, String dxToken) {
        // One mapper serves both the login request and the user-info request of this sign-in.
        ServerResultMapper mapper = new ServerResultMapper();
        ServiceApi api = api(apiHost);
        return api.loginPhone("loginPhone", phone, password, dxToken)
                .compose(mapper.resultTransformer())
                .doOnNext(tokenInfo -> {
                    // The token is stored before device registration and the user-info request
                    // start, so both run after it is in place.
                    TokenManager.getInstance().setTokenInfo(tokenInfo);
                    // Registration is started here, but its outcome never reaches the returned
                    // stream.
                    registerDevice(api);
                })
                .flatMap(tokenInfo -> api.getUserInfo().compose(mapper.resultTransformer()))
                .doOnNext(userBean -> UserSessionManager.getInstance().setUserBean(userBean));
    }

    /**
     * 登记设备，结果不影响登录
     */
    @SuppressLint("CheckResult")
    private static void registerDevice(ServiceApi api) {
        // Both callbacks are empty, so success and failure alike are ignored, and the returned
        // subscription is not kept.
        api.userDevice(PHONE_TYPE_ANDROID, Build.MODEL, Build.VERSION.RELEASE, AppUtils.getAppVersionName())
                .compose(RxUtil.applyScheduler())
                .subscribe(result -> { }, throwable -> { });
    }

    @Override
    public Observable<ServerResult<String>> judgePhone(String apiHost, String phone) {
        return api(apiHost).judgePhone("judgePhone", phone);
    }

    @Override
    public Observable<ServerResult<String>> sendCode(String apiHost, String phone, int codeType, String dxToken) {
        return api(apiHost).sendCode("sendCode", phone, codeType, dxToken);
    }

    @Override
    public Observable<ServerResult<String>> register(String apiHost, String password, String phone, String smsCode) {
        return api(apiHost).registerPhone("registerPhone", password, phone, smsCode);
    }

    @Override
    public Observable<ServerResult<String>> resetPwd(String apiHost, String phone, String password, String smsCode) {
        return api(apiHost).resetPwd("resetPwd", phone, password, smsCode);
    }
}
