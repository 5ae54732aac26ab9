/*
 * Contract for a two-level screen. The model lists the author's works and, for a chosen novel id,
 * pages that novel's muted readers; unblock takes a mute record id. The view shows each list, an
 * empty state, a selection by position, messages and the end of loading.
 */
package contract;

import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * The author's works, and per work its muted readers, whose mutes can be taken back.
 */
public interface BannedUserContract {
    interface BannedUserView extends BaseView2 {
        void showWorkList(PageResult<WorkItem> response);

        void showBlockList(PageResult<BlockInfo> response);

        void showEmpty();

        void selectItem(int position);

        void hideLoading();

        void showMessage(String msg);
    }

    interface BannedUserModel extends BaseModel {
        Observable<ServerResult<PageResult<WorkItem>>> getWorkList();

        Observable<ServerResult<PageResult<BlockInfo>>> getBlock(int novel_id, int page);

        Observable<ServerResult<String>> unblock(int id);
    }
}
