/*
 * Fetches the author's medals as a paged server result, while the view takes a plain list rather
 * than the page; showError carries no message.
 */
package contract;

import com.zenleno.iwriter.home.server.entity.UserMedal;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 作家勋章
 */
public interface DataContract {
    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<UserMedal>>> getDataList();
    }

    interface View extends BaseView2 {
        void showMedals(List<UserMedal> list);

        void showError();
    }
}
