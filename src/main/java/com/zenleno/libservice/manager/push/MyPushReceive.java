/*
 * Handles a push broadcast by first bringing the app forward and then handing an optional url
 * extra to NativeRouter.handleNativeUrl. If ActivityCollector.isOpenMain() is false, or the task
 * cannot be resolved, it navigates to /main/main through ARouter. Otherwise it moves the task of
 * ActivityCollector's last activity to the front with MOVE_TASK_WITH_HOME.
 */
package com.zenleno.libservice.manager.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libbasic.utils.manager.ActivityCollector;

import utils.NativeRouter;

/**
 * 推送广播
 */
public class MyPushReceive extends BroadcastReceiver {
    /**
     * 推送打开事件
     */
    public static final String ACTION_PUSH_OPEN = "actionPushOpen";


    /**
     * moveTaskToFront needs the REORDER_TASKS permission, and this silences lint's check for it.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is only tested for emptiness, never compared, so any non-empty action takes
        // the path below, not only ACTION_PUSH_OPEN.
        if (TextUtils.isEmpty(intent.getAction()))
            return;

        String url=intent.getStringExtra("url");
        if (!ActivityCollector.get().isOpenMain()) {
            // 如果界面不存在
            ARouter.getInstance().build("/main/main").navigation();
        } else {
            // 存在运行界面 获取任务栈
            ActivityManager am = (ActivityManager) BaseApplicationHolder.getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            //获取当前界面(这个界面是当前界面堆栈中的最后一个)
            Activity lastActivity = ActivityCollector.get().getLastActivity();

            // If either is null, it falls back to the main route so the push still opens a screen
            // instead of throwing.
            if (am == null || lastActivity == null) {
                // 异常处理
                ARouter.getInstance().build("/main/main").navigation();
            } else {
                // 正常
                am.moveTaskToFront(
                        lastActivity.getTaskId(),
                        ActivityManager.MOVE_TASK_WITH_HOME);
            }
        }

        // This runs after the foreground step; a null or empty url leaves only the app raised.
        if(!TextUtils.isEmpty(url)){
            NativeRouter.handleNativeUrl(url);
        }



    }

}
