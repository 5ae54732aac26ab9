/*
 * Declares the view and model for a paged draft listing with recovery and deletion of drafts and
 * releases. Pages arrive as PageResult inside a ServerResult. The view has separate callbacks for
 * ordinary and released drafts, a count, loading, empty and content states, and recovery.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface DraftPageContract {

    interface DraftPageView extends BaseView2 {
        void showLoading();

        void showEmpty();
        void showContent();

        void showDraftPage(PageResult<Draft> result);
        void showReleasedDrafts(PageResult<Draft> result);

        void showError(String msg);

        void showCount(int count);

        void onDraftRecovered();
    }

    interface DraftPageModel extends BaseModel {

        /**
         * Takes chapter and type ids with a page number and version, while getDraftList takes
         * page, version and status instead.
         */
        Observable<ServerResult<PageResult<Draft>>> getDraftPage(int chapter_id, int type_id, int page, int version);

        Observable<ServerResult<String>> recoverDraft(int id);

        Observable<ServerResult<String>> deleteRelease(int id, int releaseId, int versionId);

        Observable<ServerResult<Integer>> deleteDraft(int bookId, int draftId, int versionId);

        Observable<ServerResult<PageResult<Draft>>> getDraftList(int page, int version, int
                    status);
    }
}
