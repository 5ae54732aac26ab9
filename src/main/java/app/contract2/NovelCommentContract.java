/*
 * Declares the view and model for a novel's comment list. The model pages comments by novel, page
 * and size, likes a comment and deletes one, each as an Observable of a ServerResult. Besides
 * whole pages, empty and error states, the view can patch one comment's like state or remove it by
 * id.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface NovelCommentContract {
    interface View2 extends BaseView2 {
        void showComments(PageResult<Comment> page);

        void showEmpty();

        void showError(String msg);

        void updateLike(int commentId, boolean isLike);

        void removeComment(int commentId);
    }

    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<Comment>>> getNovelComments(int novelId, int page, int size);

        Observable<ServerResult<String>> like(int commentId, int userId, int type, int likeAction);

        Observable<ServerResult<String>> deleteComment(int commentId);
    }
}
