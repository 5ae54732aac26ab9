/*
 * Declares a request that sends five String parameters and returns a SignUrlResult. The view's
 * callback takes a plain String URL rather than that result object.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface SignUrlContract {


    interface SignUrlView extends BaseView2 {

        void showError(String msg);

        void showSignUrl(String url);
    }

    interface SignUrlModel extends BaseModel {

        Observable<ServerResult<SignUrlResult>> getSignUrl(String type, String url, String
                id, String sign, String column);
    }
}
