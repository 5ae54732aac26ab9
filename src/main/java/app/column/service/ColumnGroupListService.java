/*
 * Supplies the group-management screen with a column's group list and with group deletion, both
 * returned as unsubscribed ColumnApi Observables.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnGroupManageContract;
import io.reactivex.Observable;

import java.util.List;

public class ColumnGroupListService implements ColumnGroupManageContract.ColumnGroupManageModel{
    @Override
    public Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnGroup(column_id);
    }

    /**
     * Here the group id comes before the column id, and deleteGroup receives them in that same
     * order.
     */
    @Override
    public Observable<ServerResult<String>> deleteGroup(int group_id,int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .deleteGroup(group_id,column_id);
    }
}
