/*
 * Model for the sign-info detail screen. Each method builds a NovelApi from ServerManager's shared
 * Retrofit and returns that call's Observable as is: getSignInfo uses novelSign and getNovelInfo
 * uses getNovelInfo.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.SignInfoDetailContract;

import io.reactivex.Observable;

public class NovelSignRemote implements SignInfoDetailContract.SignInfoDetailModel {
    /**
     * The desc and sign_level values are passed to novelSign unchanged.
     */
    @Override
    public Observable<ServerResult<SignInfo>> getSignInfo(int novel_id, String desc, String sign_level) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).novelSign(novel_id, desc, sign_level);
    }

    @Override
    public Observable<ServerResult<NovelInfo>> getNovelInfo(int novel_id) {
        // Passes the same novel_id through; nothing is cached between calls.
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelInfo(novel_id);
    }
}
