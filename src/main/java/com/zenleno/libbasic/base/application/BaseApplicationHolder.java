/*
 * Static holder for the Application; init must run first, since until then getApplication and
 * getContext both return null.
 */
package com.zenleno.libbasic.base.application;

import android.app.Application;
import android.content.Context;

/**
 * 持有Application，供工具类取Context
 */
public class BaseApplicationHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
