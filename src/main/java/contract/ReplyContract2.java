/*
 * Backs a paragraph comment's reply thread: the model pages replies without a user id, posts a
 * reply, deletes a reply or the comment, and likes the paragraph. The view renders pages, an empty
 * state, single-reply inserts and removals by position, a full reload and like updates.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.Reply;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A paragraph comment's replies: read, add, delete, and the comment's like and deletion.
 */
public interface ReplyContract2 {
    interface ReplyView extends BaseView2 {
        void renderPage(PageResult<Reply> page);

        void showEmpty();

        void addReply(Reply reply);

        void removeReply(int position);

        void refreshComments();

        void updateLikeCount(int status);

        void showMessage(String msg);
    }

    interface ReplyModel extends BaseModel {
        /**
         * Takes no user_id, unlike the chapter reply list.
         */
        Observable<ServerResult<PageResult<Reply>>> getParaReplyList(int novel_id, int comment_id, int page);

        Observable<ServerResult<Reply>> reply(int comment_id, int reply_rid, int reply_type, String replay_content, int form_uid, int to_uid);

        Observable<ServerResult<String>> deleteParaReply2(int id);

        Observable<ServerResult<String>> deleteComment(int id);

        Observable<ServerResult<String>> likeParagraph(int type, int id, int user_id);
    }
}
