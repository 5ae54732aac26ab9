/*
 * Stand-in of RxPermissions (com.github.tbruyelle:rxpermissions, not served here): answers whether
 * the app holds all the asked permissions, and asks the system for those it lacks (the answer to
 * that request is not waited for). Only the members the app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            if (!missing.isEmpty()) ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            // Emits false at once whenever any permission was missing, even if the user then
            // grants it. RxPermissions emits only after the user has answered.
            return missing.isEmpty();
        });
    }
}
