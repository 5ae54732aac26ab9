/*
 * Declares the view callbacks and model requests for creating, updating, releasing, recovering and
 * deleting drafts. Each model method returns an RxJava Observable that emits a ServerResult, whose
 * payload is a Draft, an Integer or a String depending on the call. The view's methods report
 * progress, errors, content and loading states, and the outcome of each operation through its own
 * callback.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface DraftContract {

    interface DraftView extends BaseView2 {
        void showProgress();

        void dismissDialog();

        void showError(String msg);

        void onSaveSuccess();

        void onReleaseSuccess();

        void onRecovered();

        void showDraft(Draft draft);

        void onReleaseDeleted();

        void showLoading();

        void showContent();

        void onDraftDeleted();
    }

    interface DraftModel extends BaseModel {
        /**
         * Creation yields the whole Draft in its ServerResult, whereas updateDraft3 and
         * createRelease yield only an Integer.
         */
        Observable<ServerResult<Draft>> createDraft(int bookId, String title, String
                content, int typeId, int volume, int status, String word, int wordCount,
                                                int release, int opType, List<ChipIn> labels);

        /**
         * Labels arrive twice here, once as a String and once as a ChipIn list.
         */
        Observable<ServerResult<Integer>> updateDraft3(int id, int opType, String title,
                                                   int bookId, int volume, int status, String word, String labels, int type, int
                                                           release, List<ChipIn> chipIns);

        Observable<ServerResult<String>> recoverDraft(int id);

        Observable<ServerResult<Integer>> createRelease(int releaseId, int
                version, int id, int status, String content, String title, int
                                                            opType, String labels, int release, List<ChipIn> chipIns);

        /**
         * deleteRelease and deleteDraft each take three ids, but one yields a String payload and
         * the other an Integer.
         */
        Observable<ServerResult<String>> deleteRelease(int id, int releaseId, int
                versionId);

        Observable<ServerResult<Integer>> deleteDraft(int bookId, int draftId, int versionId);
    }
}
