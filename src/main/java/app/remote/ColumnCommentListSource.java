/*
 * Serves the column comment list: paged comments on a column article, deletion of a post, and
 * adding a comment. Adding turns a CommentColumnRequest into a form map that leaves out empty
 * fields before handing it to MsgApi.
 */
package app.remote;

import android.text.TextUtils;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ColumnCommentListSource implements contract.ColumnCommentContract.ColumnCommentService {

    @Override
    public Observable<ServerResult<PageResult<ColumnComment>>> getColumnComment2(int column_id, int article_id, int page) {
        // Always sends a fixed 15 as the last argument; only column_id, article_id and page come
        // from the caller.
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getColumnComment(column_id,article_id,page,15);
    }

    @Override
    public Observable<ServerResult<String>> deleteColumnReply3(int post_id, int column_id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .deleteColumnReply(post_id,column_id);
    }

    @Override
    public Observable<ServerResult<ColumnComment>> addColumnComment3(CommentColumnRequest request) {
        // column_id and article_id always go in. content and img go in only when TextUtils.isEmpty
        // is false (not null and not zero length), and reply_post_id and id only when nonzero.
        // Example: content "hi", img null, reply_post_id 0, id 7 gives the keys column_id,
        // article_id, content and id.
        Map<String,Object> map = new HashMap<>();

        map.put("column_id",request.getColumn_id());
        map.put("article_id",request.getArticle_id());
        if(!TextUtils.isEmpty(request.getContent())){
            map.put("content",request.getContent());
        }
        if(!TextUtils.isEmpty(request.getImg())){
            map.put("img",request.getImg());
        }
        if(request.getReply_post_id()!=0) {
            map.put("reply_post_id", request.getReply_post_id());
        }
        if(request.getId()!=0) {
            map.put("id", request.getId());
        }

        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .addColumnComment(map);
    }
}
