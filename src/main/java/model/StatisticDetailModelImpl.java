/*
 * Returns paged Observables for one column: reward, gift and hurry records from StatisticApi, and
 * one group's published articles from ColumnApi. Every call builds its proxy from the shared
 * Retrofit instance and leaves subscription to the caller.
 */
package model;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.StatisticDetailContract;
import io.reactivex.Observable;

/**
 * 专栏的打赏、礼物、催更记录，及分组下已发布文章的订阅数
 */
public class StatisticDetailModelImpl implements StatisticDetailContract.StatisticDetailModel {
    /**
     * Sent only with the article-page request; the three record lists pass just a page number and
     * no size.
     */
    private static final int PAGE_SIZE = 10;
    /** 已发布的文章 */
    private static final int STATUS_PUBLISHED = 1;

    private static StatisticApi api() {
        return ServerManager.get().getRetrofit().create(StatisticApi.class);
    }

    @Override
    public Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int column_id, int page) {
        return api().columnRewardList(column_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int column_id, int page) {
        return api().columnGiftList(column_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int column_id, int page) {
        return api().columnHurryList(column_id, page);
    }

    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> fetchColumnPages(int column_id, int group_id, int page) {
        // The status is fixed to STATUS_PUBLISHED, so drafts never come back here. group_id and
        // page go through unchanged, with 10 rows asked per page.
        return ServerManager.get().getRetrofit().create(ColumnApi.class)
                .getColumnRelease(column_id, group_id, STATUS_PUBLISHED, page, PAGE_SIZE);
    }
}
