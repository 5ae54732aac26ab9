/*
 * Backs a novel comment's reply thread: the model pages replies, posts one, likes, and deletes a
 * reply or the whole comment. Unlike the chapter and paragraph versions, the view marks a like on
 * one list index rather than updating a count.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A novel comment's replies: read, add, like and delete them, or delete the comment.
 */
public interface ReplyContract {
    interface View extends BaseView2 {
        void showComments(PageResult<Reply> comments);

        void addReply(Reply reply);

        void removeReply(int index);

        void refreshComments();

        void setLiked(int index, boolean liked);

        void showMessage(String msg);
    }

    interface ReplyService extends BaseModel {
        Observable<ServerResult<PageResult<Reply>>> getReplies(int novel_id, int user_id, int comment_id, int page);

        Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid);

        /**
         * like_type is an extra argument that the other reply contracts' like calls lack.
         */
        Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type);

        Observable<ServerResult<String>> deleteReply(int id);

        Observable<ServerResult<String>> deleteComment(int id);
    }
}
