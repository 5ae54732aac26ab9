package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.contract2.FeedbackDetailContract.FeedbackDetailService;
import io.reactivex.Observable;

public class FeedbackDetailRemote implements FeedbackDetailService {
    @Override
    public Observable<ServerResult<FeedbackInfo>> getDetail(int id) {
        // Loads a single feedback record by id; the request runs only when the returned Observable is
        // subscribed.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getDetail(id);
    }
}
