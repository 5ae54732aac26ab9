/*
 * Declares a single request that takes a novel id and returns a String result, with view callbacks
 * for a message or an error.
 */
package app.mvp;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface NovelDoneContract {

    interface NovelDoneView extends BaseView2 {
        void showMessage(String msg);

        void showError(String msg);
    }

    interface NovelDoneModel extends BaseModel {

        Observable<ServerResult<String>> novelDone(int id);

    }
}
