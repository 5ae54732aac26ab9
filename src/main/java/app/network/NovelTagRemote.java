/*
 * Serves both the tag selection and the tag update contracts from one class. Each call goes to one
 * NovelApi endpoint: the full tag list, adding a tag, the recent tags, and saving a novel's tag
 * string.
 */
package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.TagContract;
import app.mvp.TagUpdateContract;

import io.reactivex.Observable;

import java.util.List;

public class NovelTagRemote implements TagContract.TagModel, TagUpdateContract.TagUpdateModel {
    @Override
    public Observable<ServerResult<List<String>>> getTags() {
        return ServerManager.get().getRetrofit().create(NovelApi.class).novelTags();
    }

    @Override
    public Observable<ServerResult<AddTagResult>> addTag(String tag) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).addTag(tag);
    }

    /**
     * getRecentTags reads NovelApi.customTag, so the recent list is whatever that endpoint
     * returns.
     */
    @Override
    public Observable<ServerResult<List<String>>> getRecentTags() {
        return ServerManager.get().getRetrofit().create(NovelApi.class).customTag();
    }

    @Override
    public Observable<ServerResult<String>> updateTag(int novel_id, String tag) {
        return ServerManager.get().getRetrofit().create(NovelApi.class).updateTag(novel_id,tag);
    }
}
