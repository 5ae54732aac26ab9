/*
 * Serves paged MsgMonth entries for MonthService with one MsgApi call per page.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgMonth;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.MonthTicketContract.MonthService;
import io.reactivex.Observable;

public class MonthRemote implements MonthService {
    @Override
    public Observable<ServerResult<PageResult<MsgMonth>>> getMonth(int page) {
        // A new MsgApi proxy is created on each call, and the page argument is passed through
        // unchanged.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getMonth(page);
    }
}
