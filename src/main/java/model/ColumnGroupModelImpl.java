/*
 * Fetches a column's groups by building a ColumnApi service from the shared Retrofit on each call
 * and returning its request unchanged.
 */
package model;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import java.util.List;

import contract.ColumnGroupContract;
import io.reactivex.Observable;

/**
 * 专栏的分组
 */
public class ColumnGroupModelImpl implements ColumnGroupContract.ColumnGroupModel {
    @Override
    public Observable<ServerResult<List<ColumnGroup>>> fetchColumnGroups(int column_id) {
        return ServerManager.get().getRetrofit().create(ColumnApi.class).getColumnGroup(column_id);
    }
}
