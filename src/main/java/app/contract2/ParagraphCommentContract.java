/*
 * Declares the view and model for paragraph comments: listing, searching, liking and deleting,
 * each returned as a server-wrapped Observable. The view can change the like state of one comment
 * or remove it by id.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface ParagraphCommentContract {
    interface View2 extends BaseView2 {
        void showComments(PageResult<ParaComment> page);

        void showEmpty();

        void showError(String msg);

        void updateLike(int commentId, boolean isLike);

        void removeComment(int commentId);
    }

    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<ParaComment>>> getParaComments(int novelId, int page);

        Observable<ServerResult<String>> like(int commentId, int userId, int type, int likeAction);

        Observable<ServerResult<String>> deleteComment(int commentId);

        /**
         * Unlike getParaComments, this also narrows by chapter and keyword and takes an explicit
         * page size. It emits the same paged ParaComment type, so showComments can render either
         * result.
         */
        Observable<ServerResult<PageResult<ParaComment>>> searchParaComments(int novelId,int chapterId, int page, int size, String keyword);
    }
}
