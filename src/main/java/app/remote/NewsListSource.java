/*
 * Fetches one page of news from MsgApi, filtered by type_id; page is passed before type_id,
 * matching this method's parameter order.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgNews;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NewsListSource implements contract.NewsContract.Model {
    @Override
    public Observable<ServerResult<PageResult<MsgNews>>> getNews(int page, int type_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNews(page,type_id);
    }
}
