/*
 * Declares loading statistics by id. The model returns a BaseStatictis in a ServerResult, and the
 * view shows it, an empty state or an error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface StatisticsContract {

    interface StatisticsView extends BaseView2 {

        void showError(String msg);

        void showEmpty();

        void showStatistics(BaseStatictis base);

    }

    interface StatisticsModel extends BaseModel {

        Observable<ServerResult<BaseStatictis>> getStatistics(int id);

    }
}
