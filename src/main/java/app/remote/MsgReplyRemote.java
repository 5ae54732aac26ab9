/*
 * Implements ReplyService by forwarding each reply, comment and like action to MsgApi; every
 * method builds the service anew and hands back the request as an unsubscribed Observable.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ReplyContract.ReplyService;
import io.reactivex.Observable;

/**
 * Description:
 * 点赞评论回复远端实现类
 */

public class MsgReplyRemote implements ReplyService {
    @Override
    public Observable<ServerResult<String>> deleteReply(int id) {
        // Each call builds the MsgApi service from the shared retrofit held by ServerManager; no
        // request runs until the returned Observable is subscribed.
        return ServerManager.get().getRetrofit().create(MsgApi.class).deleteNovelReply(id);
    }

    @Override
    public Observable<ServerResult<PageResult<Reply>>> getReplies(int novel_id,int user_id,
                                                               int comment_id, int page) {
        // MsgApi.getReplyList receives comment_id second and user_id third, the reverse of this
        // method's own parameter order; keep that mapping when changing either signature.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getReplyList(novel_id,comment_id, user_id , page);
    }

    @Override
    public Observable<ServerResult<String>> deleteComment(int id) {
        // Deletes a comment by id, while deleteReply above removes a reply through a separate
        // endpoint; both yield a String result.
        return ServerManager.get().getRetrofit().create(MsgApi.class).deleteComment(id);
    }

    @Override
    public Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type) {
        // All four ints reach MsgApi.like in the order received, and none are checked here.
        return ServerManager.get().getRetrofit().create(MsgApi.class).like(type,id,user_id,like_type);
    }

    @Override
    public Observable<ServerResult<Reply>> reply(int comment_id,int  reply_rid,int  reply_type,String  replay_content,int  form_uid,int  to_uid) {
        // The arguments pass through in declared order, with replay_content and form_uid spelled
        // as they stand.
        return ServerManager.get().getRetrofit().create(MsgApi.class).reply(comment_id,reply_rid,  reply_type,  replay_content,  form_uid,  to_uid);
    }
}
