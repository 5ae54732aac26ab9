package app.remote;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import io.reactivex.b0_2;

/**
 * Model that sends a line value for either a column or a novel.
 */
public class ColumnLineSource implements contract.ColumnLineContract.Model {
    @Override
    public b0_2<ServerResult<String>> columnLine2(int column_id, int line) {
        return ServerManager.get().getRetrofit()
                .g(ColumnApi.class)
                .columnLine(column_id,"column",line);
    }

    @Override
    public b0_2<ServerResult<String>> novelLine2(int novel_id, int line) {
        return ServerManager.get().getRetrofit()
                .g(ColumnApi.class)
                .novelLine(novel_id,"novel",line);
    }
}
