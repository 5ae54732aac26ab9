/*
 * Declares a request for sign info by book id, with type and time passed as Strings, and view
 * callbacks that show the SignInfo or an error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface SignContract {

    interface SignView extends BaseView2 {

        void showError(String msg);

        void showSignInfo(SignInfo signInfo);
    }

    interface SignModel extends BaseModel {

        Observable<ServerResult<SignInfo>> getSignInfo(int bookId, String type, String
                time);
    }
}
