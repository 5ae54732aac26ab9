/*
 * Declares the view and model for gift records. getGiftRecords emits one page of GiftDetail for a
 * novel and page number, while getGift emits the same paged type for a single id. The view shows a
 * page, an empty state or an error.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface GiftContract {
    interface GiftView extends BaseView2 {

        void showGifts(PageResult<GiftDetail> data);

        void showEmpty();

        void showError(String msg);
    }

    interface GiftModel extends BaseModel {
        Observable<ServerResult<PageResult<GiftDetail>>> getGiftRecords(int novelId, int page);

        Observable<ServerResult<PageResult<GiftDetail>>> getGift(int id);
    }
}
