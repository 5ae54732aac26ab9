/*
 * Sends two kinds of mute request through the shared Retrofit client and reports each outcome with
 * a short toast. getInstance lazily builds one shared helper; block2 and blockColumn2 each build a
 * MsgApi call, pass it through resultTransformer inherited from ServerResultMapper so the
 * subscriber receives a String, and route the outcome to a static success or error handler. The
 * success handlers ignore that String, and on failure an ApiException shows its own message while
 * any other error shows a fixed failure text.
 */
package com.zenleno.iwriter.msg.helper;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.manager.ServerResultMapper;

import exception.ApiException;

/**
 * Sends mute requests and shows the outcome as a toast.
 */

public class MuteHelper extends ServerResultMapper {

    public static final String TAG = "e";

    public static volatile MuteHelper instance;

    private MuteHelper() {
    }

    /**
     * The unlocked null test lets later calls skip synchronization, and the second test inside the
     * lock stops two threads that both saw null from each building a helper; volatile on instance
     * makes the built object visible to every thread.
     */
    public static MuteHelper getInstance() {

        if (instance == null) {
            synchronized (MuteHelper.class) {
                if (instance == null) {
                    instance = new MuteHelper();
                }
            }
        }

        return instance;
    }


    @SuppressLint("checkResult")
    public void block2(int nid,int uid) {
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .block(nid,uid)
                .compose(resultTransformer())
                .subscribe(MuteHelper::onBlockSuccess, MuteHelper::onBlockError);
    }

    private static void onBlockSuccess(String result) throws Exception {
        ToastUtils.showShort("禁言成功！");
    }

    private static void onBlockError(Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            ToastUtils.showShort("禁言失败！");
        }
    }

    @SuppressLint("checkResult")
    public void blockColumn2(int user_id,int column_id) {
        ServerManager.get().getRetrofit().create(MsgApi.class)
                .blockColumn(user_id,column_id)
                .compose(resultTransformer())
                .subscribe(MuteHelper::onBlockColumnSuccess, MuteHelper::onBlockColumnError);
    }

    private static void onBlockColumnSuccess(String result) throws Exception {
        ToastUtils.showShort("禁言成功！");
    }

    private static void onBlockColumnError(Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            ToastUtils.showShort("禁言失败！");
        }
    }

}
