/*
 * Backs the chapter-comment screen: paged chapter comments, deletion and likes. Each is a direct
 * pass-through to a Retrofit proxy. Listing and deleting go through MsgApi and liking goes through
 * NovelApi, so a change to the like endpoint belongs in a different interface from the rest.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class ChapterCommentSource implements contract.ChapterCommentContract.CommentModel {
    @Override
    public Observable<ServerResult<PageResult<Comment>>> getChapterComments2(int novel_id, int page, int chapter_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getChapterComments(novel_id,page, chapter_id);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteChapterComment(id);
    }

    @Override
    public Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type) {
        return ServerManager.get().getRetrofit()
                .create(NovelApi.class)
                .likeChapter(type,id,user_id,like_type);
    }

    @Override
    public Observable<ServerResult<PageResult<Comment>>> getChapterCommentsByTime2(int novel_id, int sort, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getChapterCommentsByTime(novel_id,sort,page);
    }
}
