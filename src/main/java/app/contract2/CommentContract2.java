/*
 * Declares a view and model for four poster lists, at paragraph, chapter, novel and novel-role
 * level. No model method takes an argument, and each one emits a server-wrapped list of
 * CommentPoster. The view gets a list together with an int type, so one method can render any of
 * the four.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.CommentPoster;
import com.zenleno.libbasic.server.entity.ServerResult;

import java.util.List;

import io.reactivex.Observable;

public interface CommentContract2 {
    interface CommentListView extends BaseView2 {
       void showPosters(List<CommentPoster> posters,int type);
        void showError(String msg);
    }

    interface CommentListModel extends BaseModel {
        Observable<ServerResult<List<CommentPoster>>> getParaPoster();

        Observable<ServerResult<List<CommentPoster>>> getChapterPoster();

        Observable<ServerResult<List<CommentPoster>>> getNovelPoster();

        Observable<ServerResult<List<CommentPoster>>> getNovelRolePoster();
    }
}
