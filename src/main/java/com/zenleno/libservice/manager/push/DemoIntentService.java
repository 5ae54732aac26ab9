/*
 * Receives callbacks from the push SDK's intent service. Message data, the assigned client id and
 * command results are forwarded to the PushManager singleton. The online-state,
 * notification-arrived, notification-clicked and service-pid callbacks do nothing.
 */
package com.zenleno.libservice.manager.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        PushManager.getInstance().onMessageData(msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // PushManager receives the client id only when the push service reports it, so code that
        // reads it earlier finds whatever PushManager held before this call.
        PushManager.getInstance().setClientId(clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // 个推的用户在线状态变化, true 为在线，false 为离线。
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Results of SDK commands are passed through unchanged; PushManager decides how each kind
        // is handled.
        PushManager.getInstance().onCommandResult(cmdMessage);
    }

    /**
     * 接受通知回调方法，通知到达客户端
     */

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /**
     * 接受通知回调方法，通知被点击
     */

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }


}
