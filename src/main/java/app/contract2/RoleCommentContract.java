/*
 * Declares the view and model for comments on a novel's roles. The model pages CommentNew entries
 * by novel, page and size, sets one comment's status and deletes a comment. The view shows pages,
 * empty and error states, and can update or remove one comment by id.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface RoleCommentContract {
    interface View2 extends BaseView2 {
        void showComments(PageResult<CommentNew> page);

        void showEmpty();

        void showError(String msg);

        void updateLike(int commentId, boolean isLike);

        void removeComment(int commentId);
    }

    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<CommentNew>>> getNovelRoleComments(int novelId, int page, int size);

        /**
         * This model has no like call. A comment's state changes through this int status instead.
         */
        Observable<ServerResult<String>> updateRoleCommentStatus(int commentId, int status);

        Observable<ServerResult<String>> deleteComment(int commentId);
    }
}
