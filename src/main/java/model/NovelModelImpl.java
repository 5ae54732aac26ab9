/*
 * Maps each work-list action onto one request from HomeApi, NovelApi or ColumnApi, with each
 * service built from the shared Retrofit on every call. Each method passes its arguments straight
 * through and returns the request unchanged.
 */
package model;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract.WorkContract;
import io.reactivex.Observable;

/**
 * 作品（小说、专栏）列表与操作的远程数据
 */
public class NovelModelImpl implements WorkContract.WorkModel {
    /**
     * Page size for the work list only.
     */
    private static final int PAGE_SIZE = 10;

    private static HomeApi homeApi() {
        return ServerManager.get().getRetrofit().create(HomeApi.class);
    }

    private static NovelApi novelApi() {
        return ServerManager.get().getRetrofit().create(NovelApi.class);
    }

    private static ColumnApi columnApi() {
        return ServerManager.get().getRetrofit().create(ColumnApi.class);
    }

    @Override
    public Observable<ServerResult<PageResult<WorkItem>>> listWorks(int page) {
        // Asks for pages of 10 works; page is sent unchanged.
        return homeApi().workList(page, PAGE_SIZE);
    }

    @Override
    public Observable<ServerResult<String>> fetchContent(int column_id) {
        // Sends column_id to ColumnApi's delColumn request.
        return columnApi().delColumn(column_id);
    }

    @Override
    public Observable<ServerResult<String>> fetchSummary(int novel_id) {
        // Sends novel_id to NovelApi's novelSell request.
        return novelApi().novelSell(novel_id);
    }

    @Override
    public Observable<ServerResult<String>> applySign(int column_id) {
        return columnApi().applySign(column_id);
    }

    @Override
    public Observable<ServerResult<SignUrlResult>> fetchSignUrl(int column_id) {
        // The column sign URL comes from NovelApi, not ColumnApi.
        return novelApi().getSignColumnUrl(column_id);
    }

    @Override
    public Observable<ServerResult<String>> columnVerify() {
        // Takes no arguments; goes to ColumnApi, while createVerify goes to HomeApi.
        return columnApi().columnVerify();
    }

    @Override
    public Observable<ServerResult<String>> createVerify() {
        return homeApi().createVerify();
    }

    @Override
    public Observable<ServerResult<String>> fetchVerifyCode(int column_id) {
        // Sends column_id to ColumnApi's applySell request.
        return columnApi().applySell(column_id);
    }

    @Override
    public Observable<ServerResult<SignUrlResult>> getSignUrl(int novel_id) {
        // The novel counterpart of fetchSignUrl, keyed by novel_id.
        return novelApi().getSignUrl(novel_id);
    }

    @Override
    public Observable<ServerResult<Integer>> countWorks(int novel_id) {
        // Sends novel_id to HomeApi's novelDelete request, whose result carries an Integer.
        return homeApi().novelDelete(novel_id);
    }
}
