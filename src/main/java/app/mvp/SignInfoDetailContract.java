/*
 * Declares a detail screen that loads both sign info and novel info by id. The view has a separate
 * callback for each result, plus callbacks for an empty state, for errors and for hiding loading.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.iwriter.novel.server.entity.SignInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface SignInfoDetailContract {

    interface SignInfoDetailView extends BaseView2 {

        void showError(String msg);

        void showSignInfo(SignInfo sign);

        void hideLoading();

        void showNovelInfo(NovelInfo sign);
        void showEmpty();

    }

    interface SignInfoDetailModel extends BaseModel {

        Observable<ServerResult<SignInfo>> getSignInfo(int id, String type, String time);

        Observable<ServerResult<NovelInfo>> getNovelInfo(int id);
    }
}
