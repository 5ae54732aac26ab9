/*
 * Single entry point for image loading. Each with overload obtains GlideApp's request manager for
 * an Activity, Fragment, Context or View and wraps it in a MyGlideRequest, whose preset load
 * methods then build the request.
 */
package com.zenleno.libbasic.utils.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * @Des 加载图片统一入口 myGlideApp.class
 */
public class MyGlideApp {

    public static MyGlideRequest with(Activity activity) {
        return new MyGlideRequest(GlideApp.with(activity));
    }

    public static MyGlideRequest with(Fragment fragment) {
        return new MyGlideRequest(GlideApp.with(fragment));
    }

    public static MyGlideRequest with(Context context) {
        return new MyGlideRequest(GlideApp.with(context));
    }

    public static MyGlideRequest with(View view) {
        return new MyGlideRequest(GlideApp.with(view));
    }

}
