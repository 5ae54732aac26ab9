/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into "null", since Log
 * rejects a null message.
 */
package com.zenleno.libbasic.utils.logger;

import android.util.Log;

/**
 * 日志
 */
public class L {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
