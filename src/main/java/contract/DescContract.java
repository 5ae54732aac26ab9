/*
 * Saves the author's description in one request; the view is told on success, can hide its loading
 * indicator, and shows messages.
 */
package contract;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 作家简介
 */
public interface DescContract {
    interface Model extends BaseModel {
        Observable<ServerResult<String>> updateDesc(String desc);
    }

    interface View extends BaseView2 {
        void onUpdateSuccess();

        void hideLoading();

        void showMessage(String msg);
    }
}
