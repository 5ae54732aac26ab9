/*
 * Declares the view and model for suggestions. getSuggests pages MsgSuggest entries by type.
 * submitSuggest sends chapters, content and images as plain strings and emits one MsgSuggest,
 * which matches showSuggest on the view.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface SuggestContract {
    interface View2 extends BaseView2 {
        void showSuggests(PageResult<MsgSuggest> page);

        void showSuggest(MsgSuggest suggest);

        void showError(String msg);

        void hideLoading();
    }

    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<MsgSuggest>>> getSuggests(int type, int page);

        Observable<ServerResult<MsgSuggest>> submitSuggest(int type, int novelId, String chapters, String content, String images);
    }
}
