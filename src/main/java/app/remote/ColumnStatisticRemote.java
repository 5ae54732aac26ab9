/*
 * Supplies column statistics for ColumnStatisticModel by passing the column id straight to the
 * ColumnApi service built from ServerManager's Retrofit instance.
 */
package app.remote;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.contract2.ColumnStatisticContract.ColumnStatisticModel;
import io.reactivex.Observable;

/**
 * 专栏统计 远程数据实现类
 */

public class ColumnStatisticRemote implements ColumnStatisticModel {

    @Override
    public Observable<ServerResult<ColumnStatistic>> getDetail(int column_id) {
        // No request is sent until the returned Observable is subscribed, and nothing is cached
        // here.
        return ServerManager.get().getRetrofit().create(ColumnApi.class).getStatistic(column_id);
    }
}
