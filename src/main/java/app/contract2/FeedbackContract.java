/*
 * Declares the view and model for a paged feedback list. The model fetches one page of MsgSuggest
 * entries by page number, wrapped in a ServerResult. The view shows that page, an empty state or
 * an error.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface FeedbackView extends BaseView2 {
        void showFeedbacks(PageResult<MsgSuggest> page);

        void showEmpty();

        void showError(String msg);
    }

    interface FeedbackModel extends BaseModel {
        Observable<ServerResult<PageResult<MsgSuggest>>> getFeedback(int page);
    }
}
