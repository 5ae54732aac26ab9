package com.zenleno.iwriter;

import com.zenleno.libbasic.server.entity.TokenInfo;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.server.api.ServiceApi;

/** Signs an author in on the stand-in and saves what sign-in yields, as the app's sign-in does. */
final class SignIn {
    private SignIn() {
    }

    static void signIn(String phone, String password) {
        TokenInfo tokenInfo = ServerManager.get().getRetrofit().create(ServiceApi.class)
                .loginPhone("loginPhone", phone, password, "").blockingFirst().getData();
        TokenManager.getInstance().setTokenInfo(tokenInfo);
    }
}
