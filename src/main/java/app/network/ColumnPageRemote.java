/*
 * Loads one page of chip-in columns by calling ColumnApi.chipinColumnList with the caller's page
 * and a fixed second argument of 20, through the Retrofit from ServerManager.get().
 */
package app.network;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.ColumnPageContract;

import io.reactivex.Observable;

public class ColumnPageRemote implements ColumnPageContract.ColumnPageModel {
    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getColumnPage(int page) {
        return ServerManager.get().getRetrofit().create(ColumnApi.class).chipinColumnList(page, 20);
    }
}
