/*
 * Declares the view and model for listing, creating, editing, reordering and deleting novel roles,
 * and for loading attribute names. Model calls return Observables of ServerResult. Delete, sort
 * update and create carry an untyped Object payload, while detail and update carry a NovelRole.
 */
package app.mvp;

import androidx.annotation.Nullable;

import com.zenleno.iwriter.novel.server.entity.NovelRole;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface NovelRoleContract {

    interface NovelRoleView extends BaseView2 {
        void showLoading();

        void showEmpty();

        void showNovelRoles(PageResult<NovelRole> result);

        /**
         * The Nullable annotation allows a null role, so implementations must handle a missing
         * one.
         */
        void showNovelRole(@Nullable NovelRole role);

        void showError(String msg);

        void showSaveResult(boolean isOk);

        void showAttributeList(PageResult<String> result);

        void onRoleSaved(NovelRole role);

        void showSortUpdated();

        void showRoleDeleted();
    }

    interface NovelRoleModel extends BaseModel {

        Observable<ServerResult<PageResult<String>>> getNovelRoleAttributeList();

        Observable<ServerResult<Object>> deleteNovelRole(int id);

        Observable<ServerResult<Object>> updateNovelRoleSort(int id, int sort);

        Observable<ServerResult<PageResult<NovelRole>>> getNovelRoles(int bookId);

        /**
         * Unlike updateNovelRole, creation takes no role id and no book id, and the attribute list
         * is sent as one String.
         */
        Observable<ServerResult<Object>> createNovelRole(int sort, String name, String image, String tag, String remark, String custom_attribute_list);

        Observable<ServerResult<NovelRole>> getNovelRoleDetail(int novelRoleId);

        Observable<ServerResult<NovelRole>> updateNovelRole(int novelRoleId, String name, String image, String tag, String remark, String customAttributeList, int sort);

    }
}
