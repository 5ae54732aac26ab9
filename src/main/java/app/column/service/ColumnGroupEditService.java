/*
 * Changes an existing group's title and description through ColumnApi.editGroup, passing the group
 * id last after the column id, title and description; the Observable is returned unsubscribed.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnGroupEditContract;
import io.reactivex.Observable;

public class ColumnGroupEditService implements ColumnGroupEditContract.ColumnGroupEditModel {
    @Override
    public Observable<ServerResult<String>> editGroup(int column_id, String title, String desc, int group_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .editGroup(column_id,title,desc,group_id);
    }
}
