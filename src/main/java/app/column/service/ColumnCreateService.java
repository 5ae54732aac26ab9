/*
 * Gives the column-edit contract its two server calls. Each one gets the ColumnApi proxy from the
 * shared ServerManager Retrofit and returns its Observable without subscribing, so threading and
 * errors are left to the caller.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.ColumnEditContract;
import io.reactivex.Observable;

public class ColumnCreateService implements ColumnEditContract.ColumnEditModel {

    @Override
    public Observable<ServerResult<Column>> createColumn(int category_id, String description, String publicity_img,
                                                         String cover, String tags) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .createColumn(category_id, description, publicity_img, cover,tags);
    }


    /**
     * Unlike createColumn, this sends no category or column id; only the description, both image
     * fields and the tags go to the server.
     */
    @Override
    public Observable<ServerResult<String>> updateColumn(String description, String publicity_img, String cover, String tags) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .updateColumn(description, publicity_img, cover,tags);
    }
}
