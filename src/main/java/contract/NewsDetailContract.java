/*
 * Fetches one news article by id; the view shows the article or a message and can hide its loading
 * indicator.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.NewsInfo;
import com.zenleno.libbasic.server.entity.ServerResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * One news article.
 */
public interface NewsDetailContract {
    interface View2 extends BaseView2 {
        void showNewsInfo(NewsInfo info);

        void showMessage(String msg);

        void hideLoading();
    }

    interface Model extends BaseModel {
        Observable<ServerResult<NewsInfo>> getNewsInfo(int id);
    }
}
