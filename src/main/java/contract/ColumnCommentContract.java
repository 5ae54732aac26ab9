/*
 * Declares two view and model pairs that share the ColumnComment entity and the
 * CommentColumnRequest used for posting.
 */
package contract;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A column's comments (View, ColumnCommentService): paging them, commenting, deleting; and a
 * column comment's replies (ColumnCommentView, ColumnCommentModel): paging them, replying, liking
 * the comment or a reply, deleting a reply.
 */
public interface ColumnCommentContract {
    interface ColumnCommentView extends BaseView2 {
        /**
         * Receives the created reply together with a list position; onReplySuccess below receives
         * one without a position.
         */
        void onSubReplySuccess(ColumnComment data, int position);

        void onReplySuccess(ColumnComment comment);

        void onCommentsLoaded(PageResult<ColumnComment> data);

        void showNoData();

        /**
         * Reports a like on the reply at pos, while onHeaderLikeSuccess reports a like on the
         * comment itself.
         */
        void onCommentLiked(int pos);

        void onCommentDeleted(int index);

        void onHeaderLikeSuccess();

        void showMessage(String msg);

        void onCommentsError();
    }

    interface ColumnCommentModel extends BaseModel {
        /**
         * Needs only a post id, whether the post is the comment or one of its replies.
         */
        Observable<ServerResult<String>> likePost(int post_id);

        Observable<ServerResult<PageResult<ColumnComment>>> getColumnReply2(int post_id, int page);

        Observable<ServerResult<ColumnComment>> addColumnComment2(CommentColumnRequest request);

        /**
         * Takes the same parameters as deleteColumnReply3 in ColumnCommentService: the post id and
         * its column id.
         */
        Observable<ServerResult<String>> deleteColumnReply2(int post_id, int column_id);
    }

    interface View extends BaseView2 {
        void showMessage(String msg);

        void showEmpty();

        void showColumnComments(PageResult<ColumnComment> page);

        void showCommentPosted(ColumnComment comment);

        void showCommentDeleted(int index);
    }

    interface ColumnCommentService extends BaseModel {
        /**
         * Pages the comments of one article, so it needs both the column id and the article id.
         */
        Observable<ServerResult<PageResult<ColumnComment>>> getColumnComment2(int column_id, int article_id, int page);

        Observable<ServerResult<String>> deleteColumnReply3(int post_id, int column_id);

        Observable<ServerResult<ColumnComment>> addColumnComment3(CommentColumnRequest request);
    }
}
