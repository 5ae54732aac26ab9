/*
 * Fetches one page of notices from MsgApi.getNotice; the page number is the only argument, so no
 * filter is applied.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgNotice;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

public class NoticeListSource implements contract.NoticeContract.NoticeListModel {
    @Override
    public Observable<ServerResult<PageResult<MsgNotice>>> getNotice(int page) {
        return ServerManager.get().getRetrofit()
                .create(MsgApi.class)
                .getNotice(page);
    }
}
