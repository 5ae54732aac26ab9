/*
 * Implements exportNovel by sending user_id, novel_id and novel_desc to NovelApi.updateDesc, so
 * this model call reaches the description update endpoint.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.ExportContract;

import io.reactivex.Observable;

public class NovelDescRemote implements ExportContract.ExportModel {
    @Override
    public Observable<ServerResult<String>> exportNovel(int user_id, int novel_id, String novel_desc) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateDesc(user_id,novel_id,novel_desc);
    }
}
