/*
 * Fetches the detail of one column page for a column id and an article id through ColumnApi,
 * returning the Observable unsubscribed so the caller picks threads and handles errors.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnDetailContract;
import io.reactivex.Observable;

/**
 * article services
 */
public class ColumnDetailService implements ColumnDetailContract.ColumnDetailModel {

    @Override
    public Observable<ServerResult<ColumnPageDetail>> getColumnDetail(int column_id, int article_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnDetail(column_id, article_id);
    }
}
