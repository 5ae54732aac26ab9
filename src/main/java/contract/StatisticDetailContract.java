package contract;

import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for the statistic detail screen.
 */
public interface StatisticDetailContract {
  interface StatisticDetailModel extends BaseModel{



    /**
     * Each fetch takes a page number and a type filter and returns a paged server result.
     */
    Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int page,int type);

    Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int page,int type);

    Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int page,int type);

    /**
     * Unlike the others, column pages are also selected by id.
     */
    Observable<ServerResult<PageResult<ColumnPage>>> fetchColumnPages(int id,int page,int type);



  }

  /**
   * The view receives each kind of page through its own callback, and errors through showMessage.
   */
  interface StatisticDetailView extends BaseView2{
    void showRewardDetails(PageResult<RewardDetail> subscribeDetailPageResult);

    void showMessage(String message);

    void showGiftDetails(PageResult<GiftDetail> subscribeDetailPageResult);

    void showHurryDetails(PageResult<HurryDetail> subscribeDetailPageResult);

    void showColumnPages(PageResult<ColumnPage> subscribeDetailPageResult);


    void hideLoading();

  }


}
