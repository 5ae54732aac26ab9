/*
 * Creates a group in a column from a name and a description through ColumnApi.addGroup, returning
 * the Observable, typed with the resulting ColumnGroup, unsubscribed for the caller to schedule.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnGroupAddContract;
import io.reactivex.Observable;

public class ColumnGroupAddService implements ColumnGroupAddContract.ColumnGroupAddModel {
    @Override
    public Observable<ServerResult<ColumnGroup>> addGroup(int column_id, String group_name, String group_desc) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .addGroup(column_id,group_name,group_desc);
    }
}
