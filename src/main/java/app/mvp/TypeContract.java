/*
 * Declares fetching the Type entries for an index as a list, which the view shows or reports as an
 * error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.Type;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

public interface TypeContract {

    interface TypeView extends BaseView2 {
        void showError(String msg);

        void showTypes(List<Type> typeList);
    }

    interface TypeModel extends BaseModel {
        Observable<ServerResult<List<Type>>> getTypes(int index);
    }
}
