package app.network;

import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.mvp.TagContract;

import io.reactivex.b0_2;

import java.util.List;

public class NovelTagRemote implements TagContract.TagModel {
    @Override
    public b0_2<ServerResult<List<String>>> getTags() {
        return ServerManager.get().getRetrofit().g(NovelApi.class).novelTags();
    }

    @Override
    public b0_2<ServerResult<AddTagResult>> addTag(String tag) {
        return ServerManager.get().getRetrofit().g(NovelApi.class).addTag(tag);
    }

    @Override
    public b0_2<ServerResult<List<String>>> getRecentTags() {
        return ServerManager.get().getRetrofit().g(NovelApi.class).customTag();
    }

    @Override
    public b0_2<ServerResult<String>> updateTag(int novel_id, String tag) {
        return ServerManager.get().getRetrofit().g(NovelApi.class).updateTag(novel_id,tag);
    }
}
