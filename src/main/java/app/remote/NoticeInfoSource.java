/*
 * Loads the detail of one notice by its id from MsgApi.getNoticeInfo and returns the Retrofit
 * Observable unchanged.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.NoticeInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import io.reactivex.Observable;

public class NoticeInfoSource implements contract.NoticeDetailContract.NoticeDetailModel {
    @Override
    public Observable<ServerResult<NoticeInfo>> getNoticeInfo2(int id) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNoticeInfo(id);
    }
}
