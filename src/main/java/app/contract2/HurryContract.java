/*
 * Declares the view and service for hurry records. getHurryRecords emits one page of HurryDetail
 * for a novel and page number, while getHurry emits the same paged type for a single id. The view
 * shows a page, an empty state or an error.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface HurryContract {
    interface View2 extends BaseView2 {
        void showHurries(PageResult<HurryDetail> page);

        void showEmpty();

        void showError(String msg);

    }

    interface HurryService extends BaseModel {
        Observable<ServerResult<PageResult<HurryDetail>>> getHurryRecords(int novelId, int page);

        Observable<ServerResult<PageResult<HurryDetail>>> getHurry(int id);
    }
}
