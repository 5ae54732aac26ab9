/*
 * Loads the detail of one news item by its id from MsgApi.getNewsInfo and returns it wrapped in
 * ServerResult.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.NewsInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import io.reactivex.Observable;

public class NewsInfoSource implements contract.NewsDetailContract.Model {
    @Override
    public Observable<ServerResult<NewsInfo>> getNewsInfo(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNewsInfo(id);
    }
}
