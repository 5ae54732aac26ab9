/*
 * Declares the view and service for month-ticket messages. getMonth takes only a novel id, with no
 * page argument, and emits a server-wrapped page of MsgMonth. The view shows it, an empty state or
 * an error.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.MsgMonth;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public interface MonthTicketContract {
    interface MonthTicketView extends BaseView2 {

        void showMonths(PageResult<MsgMonth> page);

        void showEmpty();

        void showError(String msg);
    }

    interface MonthService extends BaseModel {
        Observable<ServerResult<PageResult<MsgMonth>>> getMonth(int novelId);
    }
}
