/*
 * Fetches a column's ColumnStatistic through ColumnApi.getStatistic for the statistic contract,
 * returning the Observable unsubscribed; it sends only the column id and adds no parameters of its
 * own.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.contract2.ColumnStatisticContract;
import io.reactivex.Observable;

public class ColumnStatisticService implements ColumnStatisticContract.ColumnStatisticModel {
    @Override
    public Observable<ServerResult<ColumnStatistic>> getDetail(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getStatistic(column_id);
    }
}
