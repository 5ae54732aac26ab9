/*
 * Lists who liked an article or a role, in pages; the two lists use different item types and so
 * have separate model calls and view callbacks, while hideLoading serves both.
 */
package contract;

import com.zenleno.iwriter.msg.server.LikeListItemBean;
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Who liked an article or a role, page by page.
 */
public interface LikeContract {
    interface LikeView extends BaseView2 {
        void showArticleLikes(PageResult<LikeListItemBean> page);

        void showRoleLikes(PageResult<LikeRoleListItemBean> page);

        void hideLoading();
    }

    interface LikeModel extends BaseModel {
        Observable<ServerResult<PageResult<LikeListItemBean>>> getArticleLikes(int page, int article_id, int pageSize);

        /**
         * Unlike getArticleLikes, the id comes before the page here.
         */
        Observable<ServerResult<PageResult<LikeRoleListItemBean>>> getRoleLikes(int role_id, int page, int pageSize);
    }
}
