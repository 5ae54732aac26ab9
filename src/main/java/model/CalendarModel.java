/*
 * Fetches writing-calendar data: an author's records for a month and the update details for one
 * date, each passed straight to one UserApi request.
 */
package model;

import com.zenleno.iwriter.user.server.UserApi;
import com.zenleno.iwriter.user.server.entity.Update;
import com.zenleno.iwriter.user.server.entity.UpdateInfo;

import java.util.List;

import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import contract.CalendarContract;
import io.reactivex.Observable;

/**
 * 码字日历的远程数据
 */
public class CalendarModel implements CalendarContract.Model {
    /**
     * Created once per model instance, so ServerManager must be ready when the model is
     * constructed.
     */
    private final UserApi api = ServerManager.get().getRetrofit().create(UserApi.class);

    @Override
    public Observable<ServerResult<List<Update>>> getRecords(int authorId, String month) {
        return api.writeRecords(authorId, month);
    }

    @Override
    public Observable<ServerResult<List<UpdateInfo>>> getUpdateInfo(int authorId, String date) {
        return api.writeRecordInfo(authorId, date);
    }
}
