/*
 * Reports whether one runtime permission is granted to the app, by comparing ContextCompat's
 * self-check with PERMISSION_GRANTED.
 */
package com.zenleno.libbasic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionUtils {


    /*
     * 权限是否允许
     */
    public static boolean isPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
