/*
 * Pairs a View and a Model for adding one comment to a novel. The model returns an observable of
 * the server result wrapping the new Comment. The view reports success, shows messages and ends
 * the loading state.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * The author's own comment on a novel (BookCommentPresenter over CommentSource).
 */
public interface AddCommentContract {
    interface View extends BaseView2 {
        void onCommentAdded();

        void showMessage(String msg);

        void hideLoading();
    }

    interface Model extends BaseModel {
        Observable<ServerResult<Comment>> addComment(int novel_id, String content);
    }
}
