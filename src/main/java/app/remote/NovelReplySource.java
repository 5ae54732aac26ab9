/*
 * Handles replies under a novel comment through MsgApi. It lists replies, adds a reply, deletes a
 * reply or the parent comment, and likes an item. Each method is a direct pass-through that
 * returns the Retrofit Observable, and no state is kept between calls.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NovelReplySource implements contract.ReplyContract.ReplyService {


    @Override
    public Observable<ServerResult<String>> deleteReply(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteNovelReply(id);
    }

    @Override
    public Observable<ServerResult<PageResult<Reply>>> getReplies(int novel_id, int user_id, int comment_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getReplyList(novel_id,comment_id,user_id,page);
    }

    /**
     * Deletes the novel comment itself; deleteReply removes a single reply.
     */
    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteComment(id);
    }

    @Override
    public Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .like(type,id,user_id,like_type);
    }

    @Override
    public Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .reply(comment_id, reply_rid,reply_type, replay_content, form_uid,to_uid);
    }
}
