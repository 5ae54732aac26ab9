/*
 * Pages through, adds to and deletes from the image repository for the image-repo contract, each
 * call returning an unsubscribed ColumnApi Observable.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ImageRepoContract;
import io.reactivex.Observable;

public class ColumnRepoService implements ImageRepoContract.ImageRepoModel {

    @Override
    public Observable<ServerResult<PageResult<RepoItem>>> getRepoList(int page) {
        // Pages hold 15 items, and the trailing 1 is a fixed argument passed on every request.
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getRepo(page, 15,1);
    }

    @Override
    public Observable<ServerResult<String>> addRepo(String url,int fileSize) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .addRepo(url,fileSize);
    }

    /**
     * The whole selection travels as one string, passed to deleteRepo unchanged; this method does
     * not split or check it.
     */
    @Override
    public Observable<ServerResult<String>> deleteRepo(String list) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .deleteRepo(list);
    }
}
