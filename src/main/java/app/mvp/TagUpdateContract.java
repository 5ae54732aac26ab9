/*
 * Declares updating the tags of one id with a single String, with view callbacks for loading,
 * errors and two kinds of confirmation.
 */
package app.mvp;

import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface TagUpdateContract {

interface TagUpdateView extends BaseView2{
    void showError(String msg);
    void showLoading();

    void onTagSaved();

    void showTagUpdated();
}

interface TagUpdateModel extends BaseModel{
    Observable<ServerResult<String>> updateTag(int id, String tag);

}

}
