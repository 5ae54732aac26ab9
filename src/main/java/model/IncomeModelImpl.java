/*
 * Supplies income-page data: monthly income for a column or a novel from StatisticApi, and work
 * and novel lists from HomeApi. Each call builds its service from the shared Retrofit rather than
 * holding one.
 */
package model;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.IncomeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.IncomeContract;
import io.reactivex.Observable;

/**
 * 收入页：作品列表与作品、专栏的月收入
 */
public class IncomeModelImpl implements IncomeContract.IncomeModel {
    /**
     * Used only for the work list, which fetchWorkItems always reads from page 1, so only the
     * first page of 20 is requested.
     */
    private static final int WORK_PAGE_SIZE = 20;

    private static StatisticApi statisticApi() {
        return ServerManager.get().getRetrofit().create(StatisticApi.class);
    }

    private static HomeApi homeApi() {
        return ServerManager.get().getRetrofit().create(HomeApi.class);
    }

    @Override
    public Observable<ServerResult<IncomeDetail>> fetchIncome(int column_id, int year, int month, int type) {
        // column_id goes to the column detail request; year, month and type pass through
        // unchanged.
        return statisticApi().columnDetail(column_id, year, month, type);
    }

    @Override
    public Observable<ServerResult<IncomeDetail>> incomeDetail(int novel_id, int year, int month, int type) {
        return statisticApi().incomeDetail(novel_id, year, month, type);
    }

    @Override
    public Observable<ServerResult<PageResult<WorkItem>>> fetchWorkItems() {
        return homeApi().workList(1, WORK_PAGE_SIZE);
    }

    @Override
    public Observable<ServerResult<PageResult<Novel>>> novelList(int page) {
        // Sends only the page number, with no page size.
        return homeApi().novelList(page);
    }
}
