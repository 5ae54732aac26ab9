/*
 * Pages reward records, either for all of the author's novels or for one column; both calls return
 * the same page type, so the view renders either one with the same callbacks, plus empty and
 * message states.
 */
package contract;

import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Reward messages: the author's novels' rewards, or a column's.
 */
public interface RewardContract {
    interface RewardView extends BaseView2 {
        void showRewardPage(PageResult<RewardDetail> data);

        void showEmpty();

        void showMessage(String msg);
    }

    interface RewardModel extends BaseModel {
        Observable<ServerResult<PageResult<RewardDetail>>> getReward(int page);

        Observable<ServerResult<PageResult<RewardDetail>>> getColumnRewardList(int column_id, int page);
    }
}
