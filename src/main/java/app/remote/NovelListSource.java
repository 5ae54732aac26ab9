/*
 * Fetches one page of novels from HomeApi.novelList, with the page number as the only argument,
 * and returns it wrapped in ServerResult.
 */
package app.remote;

import com.zenleno.iwriter.home.server.HomeApi;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NovelListSource implements contract.ConsultContract.NovelListModel {
    @Override
    public Observable<ServerResult<PageResult<Novel>>> novelList(int page) {
        return ServerManager.get().getRetrofit()
                .create(HomeApi.class)
                .novelList(page);
    }
}
