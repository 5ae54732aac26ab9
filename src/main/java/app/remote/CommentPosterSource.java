/*
 * Fetches lists of CommentPoster, one list per comment kind: chapter, novel, novel role and
 * paragraph. Each is a MsgApi pass-through with no arguments, so no paging or filter is requested.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.CommentPoster;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import java.util.List;

import io.reactivex.Observable;

public class CommentPosterSource implements app.contract2.CommentContract2.CommentListModel {
    @Override
    public Observable<ServerResult<List<CommentPoster>>> getChapterPoster() {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getChapterPoster();
    }

    @Override
    public Observable<ServerResult<List<CommentPoster>>> getNovelPoster() {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNovelPoster();
    }

    @Override
    public Observable<ServerResult<List<CommentPoster>>> getNovelRolePoster() {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNovelRolePoster();
    }

    @Override
    public Observable<ServerResult<List<CommentPoster>>> getParaPoster() {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getParaPoster();
    }
}
