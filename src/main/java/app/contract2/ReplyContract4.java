/*
 * Declares the view and service for a comment's reply thread. The service pages replies, posts a
 * reply, deletes, likes, and marks a comment's replies read, each as a server-wrapped Observable.
 * The view shows a page, appends one reply, or updates or removes a single entry.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface ReplyContract4 {
    interface ReplyView extends BaseView2 {
        void showReplies(PageResult<Reply> replies);

        void showEmpty();

        void showError(String msg);

        void updateLike(int replyId, boolean isLike);

        void appendReply(Reply reply);

        void removeComment(int commentId);
    }

    interface ReplyService extends BaseModel {
        /**
         * The argument order differs from the other paged calls: type and page come first, then
         * commentId and size.
         */
        Observable<ServerResult<PageResult<Reply>>> getReplies(int type, int page, int commentId, int size);

        /**
         * Emits the posted Reply itself rather than a string, which matches the single Reply that
         * appendReply takes.
         */
        Observable<ServerResult<Reply>> reply(int type, int commentId, int replyId, String content, int appId, int device);

        Observable<ServerResult<String>> deleteComment(int commentId);

        Observable<ServerResult<String>> like(int commentId, int userId, int type, int likeAction);

        Observable<ServerResult<String>> readReply(int commentId);
    }
}
