/*
 * Process-wide holder for the server configuration and the stored keyboard height, both persisted
 * in Hawk. fetchConfig requests the configuration on an IO thread. On the main thread it then
 * stores the result, copies the OSS prefix, bucket name and image host into AppConfig's static
 * fields, and posts ConfigUpdateEvent so listeners can read them again. Failures are only logged.
 */
package com.zenleno.libservice.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libservice.server.api.ServiceApi;
import com.zenleno.libservice.server.entity.ConfigBean;

import event.ConfigUpdateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ConfigManager {
    /**
     * volatile stops the double-checked locking in getInstance from publishing a partly built
     * instance.
     */
    private static volatile ConfigManager instance;
    public static final String KEYBOARD_HEIGHT_KEY = "tagHawkConfigKeyboardHeight";
    public static final String CONFIG_KEY = "tagHawkConfig";

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public ConfigBean getConfig2() {
        // Returns null until a config has been stored.
        return Hawk.get(CONFIG_KEY);
    }

    private void handleConfigResult(ServerResult result) throws Exception {
        setConfig((ConfigBean) result.getData());
        // An empty prefix keeps the previous AppConfig value.
        if (!TextUtils.isEmpty(((ConfigBean) result.getData()).getOss_prefix())) {
            AppConfig.xrStaticUrl = ((ConfigBean) result.getData()).getOss_prefix();
        }
        if (!TextUtils.isEmpty(((ConfigBean) result.getData()).getHost())) {
            AppConfig.ossBucketName = ((ConfigBean) result.getData()).getBucket_name();
            // Strips the bucket name and the following dot from the host: bucket "media" with host
            // "media.oss.host" gives "oss.host".
            AppConfig.xrImageUrl = ((ConfigBean) result.getData()).getHost().replace(AppConfig.ossBucketName + ".", "");
        }
        // Posted after the static fields are updated, so subscribers read the new values.
        EventBus.getDefault().post(new ConfigUpdateEvent());
    }

    private static void logConfigError(Throwable throwable) throws Exception {
        L.e("ConfigManager", throwable.getMessage());
    }

    public int getKeyboardHeight() {
        // Defaults to half the app height, so a height of 1920 gives 960, until setKeyboardHeight
        // stores a measured value.
        return Hawk.get(KEYBOARD_HEIGHT_KEY, (ScreenUtils.getAppSize()[1] / 2));
    }

    @SuppressLint("checkResult")
    public void fetchConfig() {
        ServerManager.get()
                .getRetrofit()
                .create(ServiceApi.class)
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleConfigResult, ConfigManager::logConfigError);
    }

    public void setConfig(ConfigBean configBean) {
        Hawk.put(CONFIG_KEY, configBean);
    }

    public void setKeyboardHeight(int keyboardHeight) {
        Hawk.put(KEYBOARD_HEIGHT_KEY, keyboardHeight);
    }
}
