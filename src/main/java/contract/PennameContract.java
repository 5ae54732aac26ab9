/*
 * Saves a new pen name; the reply carries a PennameResult, and the view is told of success,
 * dismisses its loading state and shows messages.
 */
package contract;

import com.zenleno.iwriter.user.server.entity.PennameResult;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 修改笔名
 */
public interface PennameContract {
    interface Model extends BaseModel {
        Observable<ServerResult<PennameResult>> updatePenname(String penname);
    }

    interface View extends BaseView2 {
        void onSaveSuccess();

        void dismissLoading();

        void showMessage(String msg);
    }
}
