package app.network;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.ColumnPageContract;

import io.reactivex.b0_2;

public class ColumnPageRemote implements ColumnPageContract.ColumnPageModel {
    @Override
    public b0_2<ServerResult<PageResult<ColumnPage>>> getColumnPage(int page) {
        return ServerManager.get().getRetrofit().g(ColumnApi.class).chipinColumnList(page, 20);
    }
}
