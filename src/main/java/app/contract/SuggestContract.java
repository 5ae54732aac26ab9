/*
 * Pairs a model and a view for suggestions in an MVP split. The model returns RxJava Observables
 * of ServerResult for listing and submitting suggestions. The view receives messages, submit
 * success or failure, and a request to close.
 */
package app.contract;

import com.zenleno.iwriter.home.server.entity.Suggestion;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

public interface SuggestContract {
    //model层定义model接口
    interface SuggestModel extends BaseModel {
        Observable<ServerResult<MsgSuggest>> listSuggests(int page, String filter, String keyword);

        Observable<ServerResult<Suggestion>> submitSuggestion(int type, int work_id, String title, String content);

    }

    //view层定义View接口
    interface SuggestView extends BaseView2 {

        void showMessage(String message);

        void onSubmitSuccess();

        void onSubmitFailed();

        void finishView();
    }
}
