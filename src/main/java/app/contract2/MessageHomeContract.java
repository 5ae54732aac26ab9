/*
 * Declares the view and model for the message home screen, where two separate streams feed two
 * show methods. getHomeInfo emits a server-wrapped MsgHome and getBanners emits a list of
 * BannerInfo. The view also takes error text and a hideLoading call.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.msg.server.entity.BannerInfo;
import com.zenleno.iwriter.msg.server.entity.MsgHome;
import com.zenleno.libbasic.server.entity.ServerResult;

import java.util.List;

import io.reactivex.Observable;

public interface MessageHomeContract {
    interface MessageHomeView extends BaseView2 {
        void showHomeInfo(MsgHome info);

        void showError(String msg);

        void showBanners(List<BannerInfo> data);

        void hideLoading();
    }

    interface MessageHomeModel extends BaseModel {
        Observable<ServerResult<MsgHome>> getHomeInfo();

        Observable<ServerResult<List<BannerInfo>>> getBanners();
    }
}
