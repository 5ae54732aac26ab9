/*
 * Backs GiftModel with two paged gift-record queries: one scoped to a column through StatisticApi,
 * and one without a column through MsgApi.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.GiftContract.GiftModel;
import io.reactivex.Observable;

public class GiftRemote implements GiftModel {
    @Override
    public Observable<ServerResult<PageResult<GiftDetail>>> getGiftRecords(int column_id, int page) {
        // Column-scoped records come from StatisticApi.columnGiftList, with column_id first and
        // page second.
        return ServerManager.get().getRetrofit().create(StatisticApi.class).columnGiftList(column_id,page);
    }

    @Override
    public Observable<ServerResult<PageResult<GiftDetail>>> getGift(int page) {
        // Without a column id the list comes from MsgApi instead, so the two methods reach
        // different services for the same GiftDetail type.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getGift(page);
    }
}
