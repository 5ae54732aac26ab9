/*
 * Each method builds a StatisticApi from ServerManager's shared Retrofit and returns its paged
 * Observable unchanged.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.LikeListItemBean;
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

/**
 * Model for the likes of one article or one role.
 */
public class LikeRemoteModel implements contract.LikeContract.LikeModel {
    @Override
    public Observable<ServerResult<PageResult<LikeListItemBean>>> getArticleLikes(int page, int article_id, int pageSize) {
        // Passes page, article_id and pageSize in the order they are received.
        return ServerManager.get().getRetrofit()
                .create(StatisticApi.class)
                .articleGetLikesByTime(page, article_id, pageSize);
    }

    @Override
    public Observable<ServerResult<PageResult<LikeRoleListItemBean>>> getRoleLikes(int role_id, int page, int pageSize) {
        // Here the id comes first and the page second, the reverse of getArticleLikes; each order
        // matches its own override's parameters.
        return ServerManager.get().getRetrofit()
                .create(StatisticApi.class)
                .roleGetLikeList(role_id, page, pageSize);
    }
}
