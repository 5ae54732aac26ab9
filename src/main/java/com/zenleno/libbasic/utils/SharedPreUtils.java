/*
 * Lazily created singleton over the app's private preferences file.
 */
package com.zenleno.libbasic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;

/**
 * 应用的SharedPreferences
 */
public class SharedPreUtils {
    private static final String NAME = "app_prefs";
    /**
     * volatile lets the double-checked getInstance see a fully built instance without taking the
     * lock on every call.
     */
    private static volatile SharedPreUtils instance;
    private final SharedPreferences preferences;

    private SharedPreUtils() {
        // Reads BaseApplicationHolder's context, so its init must have run before the first
        // getInstance.
        preferences = BaseApplicationHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreUtils.class) {
                if (instance == null) {
                    instance = new SharedPreUtils();
                }
            }
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
