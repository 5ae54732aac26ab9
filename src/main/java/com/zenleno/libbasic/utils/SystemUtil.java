/*
 * Reads string meta-data declared on the application in the manifest.
 */
package com.zenleno.libbasic.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;

/**
 * 系统信息
 */
public class SystemUtil {

    /**
     * 读取manifest中application的meta-data，没有时返回null
     */
    public static String getMetaData(String key) {
        Context context = BaseApplicationHolder.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // null when there is no meta-data bundle or no such key; Bundle.getString also yields
            // null when the value is not a string, e.g. an integer.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
