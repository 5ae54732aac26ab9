/*
 * Creates a novel by passing every argument in order to NovelApi.createNovel, always appending the
 * fixed path /files/images/nocover.jpg as the last argument, so that value never comes from the
 * caller.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.NovelContract;

import io.reactivex.Observable;

public class NovelCreateRemote implements NovelContract.NovelModel {
    @Override
    public Observable<ServerResult<Novel>> createNovel2(int author_id, String novel_name, int novel_type, int novel_sex, int second_type, int type_id, String novel_info, String novel_tag) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).createNovel(author_id,novel_name,novel_type,novel_sex,second_type,type_id,novel_info,novel_tag,"/files/images/nocover.jpg");
    }
}
