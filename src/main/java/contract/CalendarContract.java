/*
 * Contract for the writing calendar. getRecords loads a month's entries for an author and
 * getUpdateInfo loads one day's details, and the view gets each list back.
 */
package contract;

import com.zenleno.iwriter.user.server.entity.Update;
import com.zenleno.iwriter.user.server.entity.UpdateInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import java.util.List;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BaseView2;

/**
 * 码字日历：一个月里有更新的日子，一天的更新
 */
public interface CalendarContract {
    interface Model extends BaseModel {
        Observable<ServerResult<List<Update>>> getRecords(int authorId, String month);

        Observable<ServerResult<List<UpdateInfo>>> getUpdateInfo(int authorId, String date);
    }

    interface View extends BaseView2 {
        void onUpdatesLoaded(List<Update> list);

        /**
         * The date comes back with the list so the view knows which day the details belong to.
         */
        void showUpdates(List<UpdateInfo> list, String date);

        void showMessage(String msg);
    }
}
