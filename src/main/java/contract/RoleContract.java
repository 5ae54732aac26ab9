/*
 * Loads liked articles as one list and liked roles as a page; the view's showRolePage takes a
 * plain list while the model returns a page, and neither model call takes a page number.
 * hideLoading serves both loads.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.ExpandLikeArticleMessage;
import com.zenleno.iwriter.msg.server.entity.ExpandLikeRoleMessage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * The liked articles and roles, grouped by novel.
 */
public interface RoleContract {
    interface RoleView extends BaseView2 {
        void showRoles(ArrayList<ExpandLikeArticleMessage> groups);

        void showRolePage(List<ExpandLikeRoleMessage> groups);

        void hideLoading();
    }

    interface RoleModel extends BaseModel {
        Observable<ServerResult<ArrayList<ExpandLikeArticleMessage>>> getRoles();

        Observable<ServerResult<PageResult<ExpandLikeRoleMessage>>> getRolePage();
    }
}
