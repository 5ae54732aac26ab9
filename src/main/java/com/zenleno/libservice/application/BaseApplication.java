/*
 * Sets up the shared libraries once per process: onCreate calls init, which prepares the app
 * holder, utilities, Hawk storage, logging and ARouter in that order, before any screen uses them.
 */
package com.zenleno.libservice.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;

/**
 * 应用基类：初始化各模块共用的组件，子类在init()中先调用super.init()
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    protected void init() {
        BaseApplicationHolder.init(this);
        Utils.init(this);
        // build() must run before any Hawk read, such as the push switch check when a push message
        // arrives.
        Hawk.init(this).build();
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
    }
}
