/*
 * Backs the banned-user screen. It gets the work list from HomeApi, then the block list for a
 * chosen novel and the unblock call from MsgApi. getBlock and unblock use the same endpoints as
 * BlockSource, so changes to those endpoints affect both classes.
 */
package app.remote;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class HomeBlockSource implements contract.BannedUserContract.BannedUserModel {
    @Override
    public Observable<ServerResult<PageResult<WorkItem>>> getWorkList() {
        // Takes no arguments from the caller and always sends 1 and 100, so this is one fixed
        // request rather than paging.
        return ServerManager.get().getRetrofit()
                .create(HomeApi.class)
                .workList(1,100);
    }

    @Override
    public Observable<ServerResult<PageResult<BlockInfo>>> getBlock(int novel_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getBlock(novel_id,page);
    }

    @Override
    public Observable<ServerResult<String>> unblock(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .unblock(id);
    }
}
