/*
 * Loads the groups of one column for the group-list contract through ColumnApi.getColumnGroup, the
 * same call ColumnDraftService and ColumnGroupListService make; the Observable is returned
 * unsubscribed.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnGroupListContract;
import io.reactivex.Observable;

import java.util.List;

public class ColumnGroupService  implements ColumnGroupListContract.ColumnGroupListModel{

    @Override
    public Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnGroup(column_id);
    }

}
