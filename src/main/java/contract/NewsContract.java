/*
 * Pages through news of one type; the view receives a page, an empty state or a message.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.MsgNews;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * The news list, paged, of one type (type_id 0 for all).
 */
public interface NewsContract {
    interface NewsView extends BaseView2 {
        void showNews(PageResult<MsgNews> page);

        void showEmpty();

        void showMessage(String msg);
    }

    interface Model extends BaseModel {
        /**
         * page and type_id go together, so paging through one type must keep the same type_id on
         * every call.
         */
        Observable<ServerResult<PageResult<MsgNews>>> getNews(int page, int type_id);
    }
}
