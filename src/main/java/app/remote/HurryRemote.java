/*
 * Backs HurryService with two paged HurryDetail queries: an unscoped one through MsgApi and a
 * column-scoped one through StatisticApi.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.HurryContract.HurryService;
import io.reactivex.Observable;

public class HurryRemote implements HurryService {
    @Override
    public Observable<ServerResult<PageResult<HurryDetail>>> getHurry(int page) {
        // Only the page is sent, so this list is not limited to any column.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getHurry(page);
    }

    @Override
    public Observable<ServerResult<PageResult<HurryDetail>>> getHurryRecords(int column_id, int page) {
        // Column-scoped records come from StatisticApi.columnHurryList, with column_id first and
        // page second, mirroring GiftRemote's column query.
        return ServerManager.get().getRetrofit().create(StatisticApi.class).columnHurryList(column_id,page);
    }
}
