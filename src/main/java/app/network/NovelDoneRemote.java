/*
 * Sends a novel id to NovelApi.novelDone through the Retrofit from ServerManager.get() and hands
 * back the resulting Observable unchanged.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.NovelDoneContract;

import io.reactivex.Observable;

public class NovelDoneRemote implements NovelDoneContract.NovelDoneModel {
    @Override
    public Observable<ServerResult<String>> novelDone(int novel_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).novelDone(novel_id);
    }
}
