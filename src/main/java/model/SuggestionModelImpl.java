/*
 * Posts a feedback entry through one of two endpoints, each tagged with the Android source code
 * and the device model.
 */
package model;

import android.os.Build;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.Suggestion;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.contract.SuggestContract;
import io.reactivex.Observable;

/**
 * 意见反馈的远程数据：source 1 为安卓端，device 为机型
 */
public class SuggestionModelImpl implements SuggestContract.SuggestModel {
    private static final int SOURCE_ANDROID = 1;

    @Override
    public Observable<ServerResult<MsgSuggest>> listSuggests(int status, String content, String version) {
        // Despite its name this sends a new entry through MsgApi.addFeedback without a user id;
        // Build.MODEL is read at call time.
        return ServerManager.get().getRetrofit().create(MsgApi.class).addFeedback(status, content, SOURCE_ANDROID, Build.MODEL, version);
    }

    @Override
    public Observable<ServerResult<Suggestion>> submitSuggestion(int userId, int status, String content, String version) {
        // Sends the same fields plus userId, but through HomeApi.feedback instead.
        return ServerManager.get().getRetrofit().create(HomeApi.class).feedback(userId, status, content, SOURCE_ANDROID, Build.MODEL, version);
    }
}
