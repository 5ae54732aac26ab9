/*
 * Fetches paged reward details from two services: a column's rewards come from StatisticApi, and
 * the general reward list comes from MsgApi. Both methods pass straight through to Retrofit.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class RewardSource implements contract.RewardContract.RewardModel {
    @Override
    public Observable<ServerResult<PageResult<RewardDetail>>> getColumnRewardList(int column_id, int page) {
        // Calls StatisticApi instead of MsgApi and is keyed by column_id as well as page.
        return ServerManager.get().getRetrofit()
                .create(StatisticApi.class)
                .columnRewardList(column_id,page);
    }

    @Override
    public Observable<ServerResult<PageResult<RewardDetail>>> getReward(int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getReward(page);
    }
}
