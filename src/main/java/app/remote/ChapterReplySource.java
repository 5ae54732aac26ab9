/*
 * Handles replies under a chapter comment through MsgApi. It lists replies, adds a reply, deletes
 * a single reply or the parent comment, and likes an item. Every method returns the Retrofit
 * Observable as is, and no state is kept between calls.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class ChapterReplySource implements contract.CommentContract.CommentModel {
    @Override
    public Observable<ServerResult<String>> deleteChapterReply2(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteChapterReply(id);
    }

    @Override
    public Observable<ServerResult<PageResult<Reply>>> getChapterReplyList2(int novel_id, int user_id, int comment_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getChapterReplyList(novel_id,comment_id,user_id,page);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteChapterComment(id);
    }

    @Override
    public Observable<ServerResult<String>> likeChapter2(int type, int id, int user_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .likeChapter(type,id,user_id);
    }

    @Override
    public Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid
    ) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .replyChapter(comment_id, reply_rid,reply_type, replay_content, form_uid,to_uid);
    }
}
