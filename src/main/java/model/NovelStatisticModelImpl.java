/*
 * Hands the statistics screen its remote data as RxJava Observables. Novel and column statistics
 * come from StatisticApi, and the work and novel lists come from HomeApi. Each method builds its
 * API proxy from the shared Retrofit instance at call time. It returns the request unsubscribed,
 * so the caller handles scheduling and errors.
 */
package model;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.NovelStatisticContract;
import io.reactivex.Observable;

/**
 * 数据页：作品与专栏的统计概况
 */
public class NovelStatisticModelImpl implements NovelStatisticContract.NovelStatisticModel {
    /**
     * 数据页一次列出的作品数
     */
    private static final int WORK_PAGE_SIZE = 20;

    /**
     * Builds a fresh Retrofit proxy on every call rather than keeping one; homeApi below does the
     * same.
     */
    private static StatisticApi statisticApi() {
        return ServerManager.get().getRetrofit().create(StatisticApi.class);
    }

    private static HomeApi homeApi() {
        return ServerManager.get().getRetrofit().create(HomeApi.class);
    }

    @Override
    public Observable<ServerResult<NovelStatistic>> fetchNovelStatistic(int novel_id) {
        return statisticApi().novel_statistic(novel_id);
    }

    @Override
    public Observable<ServerResult<PageResult<WorkItem>>> fetchWorkItems() {
        // Always asks for page 1 with 20 items, so works after the twentieth are never listed
        // through this call.
        return homeApi().workList(1, WORK_PAGE_SIZE);
    }

    @Override
    public Observable<ServerResult<NovelStatistic>> fetchNovelStatisticCount(int column_id) {
        return statisticApi().column_statistic(column_id);
    }

    @Override
    public Observable<ServerResult<PageResult<Novel>>> novelList(int page) {
        return homeApi().novelList(page);
    }
}
