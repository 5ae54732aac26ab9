/*
 * Declares fetching and updating novel info and setting a fans label. The model returns a
 * NovelInfo, a String or a FansLabel in a ServerResult. The view shows each result, reports an
 * update, hides loading or shows an error.
 */
package app.mvp;

import com.zenleno.iwriter.novel.server.entity.FansLabel;
import com.zenleno.iwriter.novel.server.entity.NovelInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface NovelInfoContract {


    interface NovelInfoView extends BaseView2 {
        void showMessage(String msg);
        void showNovelInfo(NovelInfo info);
        void showError(String msg);
        void showFansLabel(FansLabel fansLabel);

        void onInfoUpdated();

        void hideLoading();
    }

    interface NovelInfoModel extends BaseModel {

        Observable<ServerResult<NovelInfo>> getNovelInfo(int id);
        /**
         * The field to change is picked by an int type and given as a String value.
         */
        Observable<ServerResult<String>> updateNovelInfo(int id, int type, String value);

        /**
         * The score is passed as a String and the response returns the resulting FansLabel.
         */
        Observable<ServerResult<FansLabel>> setFansLabel(int id, String score);
    }
}
