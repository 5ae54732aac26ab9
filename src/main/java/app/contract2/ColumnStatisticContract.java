/*
 * Declares the view and model for one column page's statistics. The model emits a server-wrapped
 * ColumnStatistic looked up by page id, and the view shows it, an error message or an empty state.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

public interface ColumnStatisticContract {
    interface ColumnStatisticView extends BaseView2 {
        void showStatistic(ColumnStatistic statistic);

        void showError(String msg);

        void showEmpty();
    }

    interface ColumnStatisticModel extends BaseModel {
        Observable<ServerResult<ColumnStatistic>> getDetail(int pageId);
    }
}
