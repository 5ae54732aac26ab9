/*
 * Posts a new novel comment by sending novel_id and the text to MsgApi.AddComment, and returns the
 * created Comment wrapped in ServerResult.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import io.reactivex.Observable;

public class CommentSource implements contract.AddCommentContract.Model {
    @Override
    public Observable<ServerResult<Comment>> addComment(int novel_id, String content) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .AddComment(novel_id, content);
    }
}
