package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.StatisticsContract;

import io.reactivex.b0_2;

public class StatisticsRemote implements StatisticsContract.StatisticsModel {
    /**
     * Returns the novel's statistics from the novel_statictis endpoint.
     */
    @Override
    public b0_2<ServerResult<BaseStatictis>> getStatistics(int novel_id) {
        return ServerManager.get().getRetrofit().g(NovelApi.class).novel_statictis(novel_id);
    }
}
