/*
 * Fills the bookshelf contract with the shelf list from ColumnApi.getShell, requesting the given
 * page at fifteen entries per page and returning the Observable unsubscribed.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.BookshelfContract;
import io.reactivex.Observable;

/**
 * service of column manage that you subscribed
 */

public class ColumnShellService implements BookshelfContract.BookshelfModel {
    @Override
    public Observable<ServerResult<PageResult<ColumnRelation>>> getShellList(int page) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getShell(page,15);
    }
}
