package contract;

import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.msg.server.request.CommentColumnRequest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A column comment's replies: paging them, replying, liking the comment or a reply, deleting a reply.
 */
public interface ColumnCommentContract {
    interface ColumnCommentView extends BaseView2 {
        void onSubReplySuccess(ColumnComment data, int position);

        void onReplySuccess(ColumnComment comment);

        void onCommentsLoaded(PageResult<ColumnComment> data);

        void showNoData();

        void onCommentLiked(int pos);

        void onCommentDeleted(int index);

        void onHeaderLikeSuccess();

        void showMessage(String msg);

        void onCommentsError();
    }

    interface ColumnCommentModel extends BaseModel {
        Observable<ServerResult<String>> likePost(int post_id);

        Observable<ServerResult<PageResult<ColumnComment>>> getColumnReply2(int post_id, int page);

        Observable<ServerResult<ColumnComment>> addColumnComment2(CommentColumnRequest request);

        Observable<ServerResult<String>> deleteColumnReply2(int post_id, int column_id);
    }
}
