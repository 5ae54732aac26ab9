/*
 * Both methods build a StatisticApi from ServerManager's shared Retrofit and return its Observable
 * unchanged. Neither takes any argument from the caller.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.entity.ExpandLikeArticleMessage;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeRoleMessage;
import com.zenleno.iwriter.statistic.server.StatisticApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Model for the liked articles and roles grouped by novel; the role directory is read as one page.
 */
public class RoleRemoteModel implements contract.RoleContract.RoleModel {
    @Override
    public Observable<ServerResult<ArrayList<ExpandLikeArticleMessage>>> getRoles() {
        // Returns the grouped article likes as one ArrayList, with no paging.
        return ServerManager.get().getRetrofit()
                .create(StatisticApi.class)
                .articleGetLikesByGroup();
    }

    @Override
    public Observable<ServerResult<PageResult<ExpandLikeRoleMessage>>> getRolePage() {
        // Always sends the fixed arguments 1 and 100, so this model never requests any other page.
        return ServerManager.get().getRetrofit()
                .create(StatisticApi.class)
                .roleGetLikesByGroup(1, 100);
    }
}
