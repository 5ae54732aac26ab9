/*
 * Handles comments about a novel's roles: a paged list with a sort value, deletion and likes.
 * Liking goes through NovelApi and the other two go through MsgApi, all as pass-throughs.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.novel.server.NovelApi;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NovelRoleCommentSource implements app.contract2.RoleCommentContract.Model {
    @Override
    public Observable<ServerResult<String>> updateRoleCommentStatus(int postId, int like_type) {
        return ServerManager.get().getRetrofit()
                .create(NovelApi.class)
                .likeNovelRoleComment(postId,like_type);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteComment(id);
    }

    @Override
    public Observable<ServerResult<PageResult<CommentNew>>> getNovelRoleComments(int novel_id, int sort, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNovelRoleComments(novel_id,sort,page);
    }
}
