/*
 * Fetches the statistics of one novel by id from NovelApi.novel_statictis through the Retrofit
 * from ServerManager.get(), exposing the BaseStatictis result as an Observable.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.StatisticsContract;

import io.reactivex.Observable;

public class StatisticsRemote implements StatisticsContract.StatisticsModel {
    @Override
    public Observable<ServerResult<BaseStatictis>> getStatistics(int novel_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).novel_statictis(novel_id);
    }
}
