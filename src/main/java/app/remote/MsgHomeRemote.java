/*
 * Feeds MessageHomeModel with the message-home summary and the banner list, each from its own
 * MsgApi request.
 */
package app.remote;

import com.zenleno.iwriter.msg.server.MsgApi;
import com.zenleno.iwriter.msg.server.entity.BannerInfo;
import com.zenleno.iwriter.msg.server.entity.MsgHome;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;

import java.util.List;

import app.contract2.MessageHomeContract.MessageHomeModel;
import io.reactivex.Observable;

public class MsgHomeRemote implements MessageHomeModel {
    @Override
    public Observable<ServerResult<MsgHome>> getHomeInfo() {
        // Takes no arguments; MsgApi.getMessages yields one MsgHome wrapped in a ServerResult.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getMessages();
    }

    @Override
    public Observable<ServerResult<List<BannerInfo>>> getBanners() {
        // The two requests share no state here, so callers may subscribe to them in either order
        // or together.
        return ServerManager.get().getRetrofit().create(MsgApi.class).getBanner();
    }
}
