/*
 * Loads a column's page data from ColumnApi: the column's groups, then paged release entries
 * inside one group. Both methods pass straight through to Retrofit.
 */
package app.remote;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

import io.reactivex.Observable;

public class ColumnPageSource implements contract.ColumnContract.ColumnModel {
    @Override
    public Observable<ServerResult<List<ColumnGroup>>> getColumnGroup2(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnGroup(column_id);
    }

    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getColumnRelease2(int column_id, int group_id, int page) {
        // Fixes the third argument at 1 and the last at 15; only column_id, group_id and page come
        // from the caller.
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnRelease(column_id,group_id,1,page,15);
    }
}
