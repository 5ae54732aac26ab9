/*
 * Handles Getui push callbacks through one shared instance. A pass-through message has its payload
 * bytes parsed as JSON into a PushMessage, whose title and text are shown as a notification.
 * Command receipts are received and ignored.
 */
package com.zenleno.libservice.manager.push;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenleno.libservice.server.entity.push.PushMessage;

import utils.NotificationUtils;

/**
 * 个推消息的处理：透传消息显示为通知，保存cid
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only on the singleton, so after a process restart it is null until set again.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void onMessageData(GTTransmitMessage msg) {
        // the settings screen's push switch (SettingActivity), on when never set
        if (!Hawk.get("is_push_open", true)) return;
        PushMessage message = new Gson().fromJson(new String(msg.getPayload()), PushMessage.class);
        NotificationUtils.showNotification("推送", message.getTitle(), message.getText());
    }

    /**
     * 各种事件的回执不需要处理
     */
    public void onCommandResult(GTCmdMessage cmdMessage) {
    }
}
