/*
 * Defines the MVP contract for a column's statistic detail lists. The model returns paged reward,
 * gift and hurry details and column pages as Observable server results. The view has one show
 * method per list type, each taking the PageResult for that type. It declares hideLoading but no
 * showLoading or showEmpty, so an implementer only stops a loading indicator and reports messages.
 */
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

public interface StatisticDetailContract {
  interface StatisticDetailModel extends BaseModel{



    /**
     * Each fetch takes the column id and a page number and returns a paged server result.
     */
    Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int id, int page);

    Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int id, int page);

    Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int id, int page);

    /**
     * Column pages are selected by column and group.
     */
    Observable<ServerResult<PageResult<ColumnPage>>> fetchColumnPages(int column_id, int group_id, int page);



  }

  interface StatisticDetailView extends BaseView2{
    void showRewardDetails(PageResult<RewardDetail> subscribeDetailPageResult);

    void showMessage(String message);

    void showGiftDetails(PageResult<GiftDetail> subscribeDetailPageResult);

    void showHurryDetails(PageResult<HurryDetail> subscribeDetailPageResult);

    /**
     * Receives the pages selected by the column and group ids that were passed to
     * fetchColumnPages.
     */
    void showColumnPages(PageResult<ColumnPage> subscribeDetailPageResult);


    void hideLoading();

  }


}
