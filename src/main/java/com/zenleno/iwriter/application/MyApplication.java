/*
 * Configures networking at app start: after base initialization it takes the saved server address,
 * or a fixed default when that address is empty, puts it in ServerManager.url and then initializes
 * ServerManager.
 */
package com.zenleno.iwriter.application;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.Platform;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.application.BaseApplication;

public class MyApplication extends BaseApplication {


    /**
     * 初始化服务器
     */
    private void initServer(){
        // 初始化地址
        String serverUrl= TokenManager.getInstance().getServerAddress();
        Platform oldPlatform = Hawk.get("platform", null);
        if (serverUrl.isEmpty()){
            serverUrl="https://"+"android-api.novel.example"+"/author/api/";
        }

        // Keeps any platform already saved under the "platform" key, and stores Platform.XR only
        // when none exists.
        Hawk.put("platform", oldPlatform == null ? Platform.XR :oldPlatform);

        ServerManager.url= serverUrl;
        LogUtils.d("ServerManager.url"+ServerManager.url);
        // 初始化网络管理器
        ServerManager.get().init();
    }


    @Override
    protected void init() {
        super.init();
        // Runs after super.init(), so base setup is complete before the server is configured.
        initServer();
    }

}
