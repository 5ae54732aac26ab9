package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.FeedbackContract.FeedbackModel;
import io.reactivex.Observable;

/**
 * 反馈记录远程数据实现类
 */

public class FeedbackRemote implements FeedbackModel {

    @Override
    public Observable<ServerResult<PageResult<MsgSuggest>>> getFeedback(int page) {
        // Only the page number is sent; unlike SuggestRemote.getSuggests, no page size is
        // passed, so the list length is left to the endpoint.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getFeedback(page);
    }
}
