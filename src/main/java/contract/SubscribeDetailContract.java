/*
 * Defines the MVP contract for a novel's reward, subscription, gift and hurry detail lists. The
 * model fetches each list by novel id and page, wrapped in an Observable server result. The view
 * has a matching show method for each of the four PageResult types, and otherwise only reports
 * messages and hides a loading indicator.
 */
package contract;

import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.server.entity.SubscribeDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface SubscribeDetailContract {
  interface SubscribeDetailModel extends BaseModel{

    /**
     * Each fetch takes the novel id and a page number and returns a paged server result.
     */
    Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int novel_id, int page);

    Observable<ServerResult<PageResult<SubscribeDetail>>> fetchSubscribeDetails(int novel_id, int page);

    Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int novel_id, int page);

    Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int novel_id, int page);

  }

  interface SubscribeDetailView extends BaseView2{
    void showRewardDetails(PageResult<RewardDetail> subscribeDetailPageResult);

    void showMessage(String message);

    void showSubscribeDetails(PageResult<SubscribeDetail> subscribeDetailPageResult);

    void showGiftDetails(PageResult<GiftDetail> subscribeDetailPageResult);

    void showHurryDetails(PageResult<HurryDetail> subscribeDetailPageResult);

    /**
     * No showLoading is declared, so this view contract only covers turning the indicator off.
     */
    void hideLoading();

  }


}
