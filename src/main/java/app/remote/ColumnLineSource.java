/*
 * Sends a line value to ColumnApi for either a column or a novel. The two methods differ only in
 * the endpoint called and the fixed type string they add.
 */
package app.remote;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import io.reactivex.Observable;

public class ColumnLineSource implements app.contract2.SettingContract.Model {
    @Override
    public Observable<ServerResult<String>> saveDraft(int column_id, int line) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .columnLine(column_id,"column",line);
    }

    @Override
    public Observable<ServerResult<String>> publishDraft(int novel_id, int line) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .novelLine(novel_id,"novel",line);
    }
}
