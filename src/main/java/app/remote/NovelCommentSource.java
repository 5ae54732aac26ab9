/*
 * Handles comments on a novel: a paged list with a sort value, deletion and likes. Listing and
 * deleting use MsgApi and liking uses NovelApi, and each method returns the Retrofit Observable
 * untouched.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NovelCommentSource implements app.contract2.NovelCommentContract.Model {
    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteComment(id);
    }

    @Override
    public Observable<ServerResult<PageResult<Comment>>> getNovelComments(int novel_id, int sort, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNovelComments(novel_id,sort,page);
    }

    @Override
    public Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type) {
        return ServerManager.get().getRetrofit()
                .create(NovelApi.class)
                .likeNovelComment(type,id,user_id,like_type);
    }
}
