/*
 * Calls ColumnApi.applySign for a single column id and returns the String-result Observable
 * unsubscribed, so the caller subscribes, schedules and handles failures.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnSignContract;
import io.reactivex.Observable;

public class ColumnSignService implements ColumnSignContract.ColumnSignModel {
    @Override
    public Observable<ServerResult<String>> applySign(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .applySign(column_id);
    }
}
