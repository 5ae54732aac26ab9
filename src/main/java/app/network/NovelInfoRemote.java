/*
 * Forwards novel detail requests to NovelApi: fetching a novel's info, setting its fans label and
 * sending a file string for its cover. Each method returns the endpoint's Observable without
 * reshaping parameters.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.FansLabel;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.NovelInfoContract;

import io.reactivex.Observable;

public class NovelInfoRemote implements NovelInfoContract.NovelInfoModel {
    @Override
    public Observable<ServerResult<NovelInfo>> getNovelInfo(int novel_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelInfo(novel_id);
    }

    @Override
    public Observable<ServerResult<FansLabel>> setFansLabel(int novel_id, String label) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).setFansLabel(novel_id,label);
    }

    /**
     * updateNovelInfo reaches only NovelApi.changeNovelCover, passing the given file string along
     * with the novel and user ids.
     */
    @Override
    public Observable<ServerResult<String>> updateNovelInfo(int novel_id, int user_id, String file) {

        return ServerManager.get().getRetrofit().create(NovelApi.class).changeNovelCover(novel_id,user_id,file);
    }
}
