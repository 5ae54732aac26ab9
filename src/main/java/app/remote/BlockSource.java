/*
 * Wraps the block-list endpoints as Retrofit calls. Each method gets the shared Retrofit instance
 * from ServerManager, builds a MsgApi proxy and returns that proxy's Observable unchanged, so the
 * caller handles subscribing, threading and errors. Blocks on a novel and blocks on a column are
 * listed by separate endpoints, and lifting a block also uses one of two endpoints.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class BlockSource implements contract.BlockListContract.Model {
    @Override
    public Observable<ServerResult<PageResult<BlockInfo>>> getBlock(int novel_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getBlock(novel_id,page);
    }

    @Override
    public Observable<ServerResult<PageResult<BlockInfo>>> getColumnBlock(int column_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getColumnBlock(column_id,page);
    }

    /**
     * Lifts a block by its id alone; column blocks go through unblockColumn instead.
     */
    @Override
    public Observable<ServerResult<String>> unblock2(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .unblock(id);
    }

    @Override
    public Observable<ServerResult<String>> unblockColumn(int id, int column_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .unblockColumn(id,column_id);
    }
}
