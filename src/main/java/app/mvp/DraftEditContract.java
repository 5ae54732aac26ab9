/*
 * Declares the view callbacks and model requests for editing drafts: saving, publishing and
 * listing drafts page by page. Model methods return Observables of ServerResult. The view shows a
 * loaded draft together with its opType, reports save and publish outcomes, and shows a draft
 * count or a paged list.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface DraftEditContract {

    interface DraftEditView extends BaseView2 {

        void showError(String msg);

        void showProgress();

        void showEmpty();

        void showDraft(Draft draft, int opType);

        void onDraftSaved();
        void onDraftPublished();
        void showDraftCount(int count);
        void showDraftList(PageResult<Draft> result);
        void hideLoading();
    }

    interface DraftEditModel extends BaseModel {

        /**
         * Saving yields the stored Draft, while publishDraft yields only an Integer.
         */
        Observable<ServerResult<Draft>> saveDraft(int id, int version, String title, String
                content,
                                              int status, int opType, int id1, String remark, int count, int type);

        Observable<ServerResult<Integer>> publishDraft(int id, int draftId, int version, int
                        status,
                                                   String title, String content, int opType, String remark, int id1);

        Observable<ServerResult<PageResult<Draft>>> getDraftList(int page, int version, int status);

    }

}
