/*
 * Backs SuggestContract.Model by submitting a feedback entry with device details attached and by
 * loading paged feedback under a parent entry.
 */
package app.remote;

import android.os.Build;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.SuggestContract.Model;
import io.reactivex.Observable;

/**
 * 用户意见反馈远程数据实现类
 */

public class SuggestRemote implements Model {
    @Override
    public Observable<ServerResult<MsgSuggest>> submitSuggest(int parent, int status, String content, String img,
                                                         String versionName) {
        // The device string joins Build.BRAND and Build.MODEL with an underscore, so brand
        // "brandA" and model "modelB" give "brandA_modelB"; the constant 1 goes in as the fifth
        // argument.
        return ServerManager.get().getRetrofit().create(MsgApi.class).addFeedback(parent,status,content,img,1, Build.BRAND + "_" + Build.MODEL,versionName);
    }

    @Override
    public Observable<ServerResult<PageResult<MsgSuggest>>> getSuggests(int parent_feedback_id, int page) {
        // A fixed 20 is sent as the third argument, after the parent id and the page.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getMsgSuggest(parent_feedback_id,page,20);
    }
}
