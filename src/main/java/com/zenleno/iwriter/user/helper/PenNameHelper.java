/*
 * A singleton that sends a pen name to the server. On success it stores the returned author id
 * with the name in TokenManager, shows a congratulation toast and posts AuthorStatusEvent; on
 * failure it toasts the throwable's message.
 */
package com.zenleno.iwriter.user.helper;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.manager.ServerResultMapper;

import org.greenrobot.eventbus.EventBus;

import author.AuthorStatusEvent;

/**
 * 设置笔名（成为作家）：成功后保存作者信息并通知各页签
 */
public class PenNameHelper {
    private static final PenNameHelper INSTANCE = new PenNameHelper();

    public static PenNameHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void updatePenName(String penName) {
        ServerManager.get().getRetrofit().create(UserApi.class).updatePenname(penName)
                .compose(new ServerResultMapper().resultTransformer())
                .subscribe(result -> {
                    // The id is stored before the event is posted, so receivers that read
                    // TokenManager already see the new author.
                    TokenManager.getInstance().setAuthorId(result.getAuthor_id(), penName);
                    ToastUtils.showShort("恭喜您已成为作家！");
                    EventBus.getDefault().post(new AuthorStatusEvent());
                }, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }
}
