/*
 * Maps the novel role contract onto NovelApi, turning each model call into one Retrofit request.
 * The requests list, create, read, update, re-sort and delete the roles of a novel, and one
 * fetches the role attribute list. No parameters are reshaped, and every method returns the
 * endpoint's Observable unchanged.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.NovelRole;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.mvp.NovelRoleContract;

import io.reactivex.Observable;

public class NovelRoleRemote implements NovelRoleContract.NovelRoleModel {
    /**
     * Passes the fixed constants 1 and 100 after novel_id, so callers cannot ask for any other
     * slice of the role list.
     */
    @Override
    public Observable<ServerResult<PageResult<NovelRole>>> getNovelRoles(int novel_id) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelRoleList(novel_id,1,100);
    }

    @Override
    public Observable<ServerResult<Object>> createNovelRole(int novelId, String title, String attribute, String thumb, String avatar, String info) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).createNovelRole(novelId,title,attribute,thumb,avatar,info);
    }

    @Override
    public Observable<ServerResult<Object>> deleteNovelRole(int roleId) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).deleteNovelRole(roleId);
    }



    @Override
    public Observable<ServerResult<PageResult<String>>> getNovelRoleAttributeList() {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelRoleAttributeList();
    }

    @Override
    public Observable<ServerResult<NovelRole>> getNovelRoleDetail(int roleId) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getNovelRoleDetail(roleId);
    }

    /**
     * updateNovelRole sends every field together with sort, while updateNovelRoleSort below
     * changes only the sort value for a role id.
     */
    @Override
    public Observable<ServerResult<NovelRole>> updateNovelRole(int roleId, String title, String attribute, String thumb, String avatar, String info, int sort) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateNovelRole(roleId,title,attribute,thumb,avatar,info,sort);
    }

    @Override
    public Observable<ServerResult<Object>> updateNovelRoleSort(int roleId, int sort) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateNovelRoleSort(roleId,sort);
    }


}
