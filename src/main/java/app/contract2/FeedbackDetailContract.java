/*
 * Declares the view and service for one feedback item. getDetail emits a server-wrapped
 * FeedbackInfo for an id, and the view shows it, an error message or an empty state.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

public interface FeedbackDetailContract {
    interface FeedbackDetailView extends BaseView2 {

        void showFeedbackDetail(FeedbackInfo info);

        void showError(String msg);

        void showEmpty();
    }

    interface FeedbackDetailService extends BaseModel {
        Observable<ServerResult<FeedbackInfo>> getDetail(int id);
    }
}
