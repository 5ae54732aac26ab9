/*
 * Contract for a novel's chapter comments. The model pages them either for one chapter or across
 * the novel in a sort order, changes a like and deletes a comment. The view receives each outcome
 * by list position.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A chapter's comments (or a novel's chapter comments by time), their likes and deletion.
 */
public interface ChapterCommentContract {
    interface ChapterCommentView extends BaseView2 {
        void onCommentsLoaded(PageResult<Comment> data);

        void onCommentsEmpty();

        /**
         * Carries the row position and the new like state, so only that item needs redrawing.
         */
        void onLikeChanged(int position, boolean isDing);

        void onCommentDeleted(int position);

        void onError(String error);
    }

    interface CommentModel extends BaseModel {
        Observable<ServerResult<PageResult<Comment>>> getChapterComments2(int novel_id, int page, int chapter_id);

        Observable<ServerResult<PageResult<Comment>>> getChapterCommentsByTime2(int novel_id, int sort, int page);

        Observable<ServerResult<String>> like(int type, int id, int user_id, int like_type);

        Observable<ServerResult<String>> deleteComment(int id);
    }
}
