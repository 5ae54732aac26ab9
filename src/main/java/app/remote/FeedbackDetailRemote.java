package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.FeedbackInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import app.service.FeedbackDetailContract.FeedbackDetailService;
import io.reactivex.b0_2;

public class FeedbackDetailRemote implements FeedbackDetailService {
    @Override
    public b0_2<ServerResult<FeedbackInfo>> getDetail(int id) {
        // Loads a single feedback record by id; the request runs only when the returned b0_2 is
        // subscribed.
        return ServerManager.get().getRetrofit().g(MsgApi.class).getDetail(id);
    }
}
