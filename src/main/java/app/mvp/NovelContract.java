/*
 * Declares novel creation. The model sends the novel's fields and returns the created Novel in a
 * ServerResult, and the view shows it, dismisses a dialog or reports an error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface NovelContract {


    interface NovelView extends BaseView2 {
        void showNovel(Novel novel);

        void dismissDialog();

        void showError(String msg);
    }

    interface NovelModel extends BaseModel {

        /**
         * Tag ids travel as one String rather than a list.
         */
        Observable<ServerResult<Novel>> createNovel2(int originaId, String name, int styleId, int oneId, int TwoId, int source, String tagIds, String content);
    }
}
