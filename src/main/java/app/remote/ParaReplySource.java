/*
 * Handles replies under a paragraph comment through MsgApi: listing, replying, liking and deleting
 * either one reply or the comment. Each method returns the Retrofit Observable unchanged. All four
 * MsgApi calls here are paragraph-specific endpoints, not the novel or chapter ones.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class ParaReplySource implements contract.ReplyContract2.ReplyModel {
    @Override
    public Observable<ServerResult<String>> deleteParaReply2(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteParaReply(id);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteParaComment(id);
    }

    @Override
    public Observable<ServerResult<String>> likeParagraph(int type, int id, int user_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .paralike(type,id,user_id);
    }

    @Override
    public Observable<ServerResult<PageResult<Reply>>> getParaReplyList(int novel_id, int comment_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .paraReplyList(novel_id,comment_id,page);
    }

    @Override
    public Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .paraReply(comment_id, reply_rid,reply_type, replay_content, form_uid,to_uid);
    }
}
