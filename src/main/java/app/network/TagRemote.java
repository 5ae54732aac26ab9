/*
 * Supplies the type contract with a list of Type entries by passing novel_sex to NovelApi.getTags
 * and returning that Observable unchanged.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Type;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.TypeContract;

import io.reactivex.Observable;

import java.util.List;

public class TagRemote implements TypeContract.TypeModel {
    @Override
    public Observable<ServerResult<List<Type>>> getTypes(int novel_sex) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).getTags(novel_sex);
    }
}
