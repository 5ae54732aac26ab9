/*
 * Backs a chapter comment's reply thread: the model pages replies, posts a reply, deletes a reply
 * or the comment itself, and toggles a like, each as an Observable of a server result. The view
 * mirrors these with callbacks that render a page, insert or remove one reply, reload everything
 * or update the like state.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A chapter comment's replies: read, add, delete, and the comment's like.
 */
public interface CommentContract {
    interface CommentView extends BaseView2 {
        void renderComments(PageResult<Reply> page);

        void addReply(Reply reply);

        /**
         * Removes by list index, so the index must match the view's current list.
         */
        void removeReply(int index);

        void refreshComments();

        /**
         * Takes a status int rather than a count.
         */
        void updateLikeCount(int status);

        void showMessage(String msg);
    }

    interface CommentModel extends BaseModel {
        Observable<ServerResult<PageResult<Reply>>> getChapterReplyList2(int novel_id, int user_id, int comment_id, int page);

        Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid);

        Observable<ServerResult<String>> deleteChapterReply2(int id);

        Observable<ServerResult<String>> deleteComment(int id);

        Observable<ServerResult<String>> likeChapter2(int type, int id, int user_id);
    }
}
