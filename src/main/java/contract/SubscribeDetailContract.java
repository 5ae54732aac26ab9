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

/**
 * Model and view contract for the subscribe detail screen.
 */
public interface SubscribeDetailContract {
  interface SubscribeDetailModel extends BaseModel{

    /**
     * Each fetch takes a page number and a type filter and returns a paged server result.
     */
    Observable<ServerResult<PageResult<RewardDetail>>> fetchRewardDetails(int page,int type);

    Observable<ServerResult<PageResult<SubscribeDetail>>> fetchSubscribeDetails(int page,int type);

    Observable<ServerResult<PageResult<GiftDetail>>> fetchGiftDetails(int page,int type);

    Observable<ServerResult<PageResult<HurryDetail>>> fetchHurryDetails(int page,int type);

  }

  /**
   * One show callback per detail kind; errors arrive through showMessage.
   */
  interface SubscribeDetailView extends BaseView2{
    void showRewardDetails(PageResult<RewardDetail> subscribeDetailPageResult);

    void showMessage(String message);

    void showSubscribeDetails(PageResult<SubscribeDetail> subscribeDetailPageResult);

    void showGiftDetails(PageResult<GiftDetail> subscribeDetailPageResult);

    void showHurryDetails(PageResult<HurryDetail> subscribeDetailPageResult);

    void hideLoading();

  }


}
