/*
 * Searches columns by keyword and a caller-supplied type, fifteen results per page, returning the
 * ColumnApi Observable unsubscribed so paging and threading stay with the caller.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ColumnSearchContract;
import io.reactivex.Observable;

public class ColumnSearchService implements ColumnSearchContract.ColumnSearchModel {
    @Override
    public Observable<ServerResult<PageResult<ColumnRelation>>> searchColumns(String key_word,int type,int page) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .columnSearch(key_word,type,page,15);
    }
}
