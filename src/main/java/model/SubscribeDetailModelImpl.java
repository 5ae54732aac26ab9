/*
 * Returns paged Observables of a novel's subscribe, reward, gift and hurry records, each a direct
 * StatisticApi call keyed by novel_id and page number. Nothing is cached or transformed; the
 * caller subscribes and unwraps the ServerResult.
 */
package model;

import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.server.entity.SubscribeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.SubscribeDetailContract;
import io.reactivex.Observable;

/**
 * 作品的订阅、打赏、礼物、催更记录
 */
public class SubscribeDetailModelImpl implements SubscribeDetailContract.SubscribeDetailModel {

    /**
     * A new proxy for each request; none is kept between calls.
     */
    private static StatisticApi api() {
        return ServerManager.get().getRetrofit().create(StatisticApi.class);
    }

    @Override
    public Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int novel_id, int page) {
        // Novel-level lists use rewardList, giftList and hurryList, while the column-level records
        // in StatisticDetailModelImpl use the column-prefixed calls.
        return api().rewardList(novel_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<SubscribeDetail>>> fetchSubscribeDetails(int novel_id, int page) {
        return api().subscribeList(novel_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int novel_id, int page) {
        return api().giftList(novel_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int novel_id, int page) {
        return api().hurryList(novel_id, page);
    }
}
