/*
 * Contract for the muted-reader list of either a novel or a column. Each has its own paged query.
 * The two undo calls differ in that the column one needs the column id as well as the record id.
 */
package contract;

import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * The readers muted in a novel's or a column's comments, and taking a mute back.
 */
public interface BlockListContract {
    interface View2 extends BaseView2 {
        void showList(PageResult<BlockInfo> page);

        void showEmpty();

        /**
         * Takes the list index so the view can refresh a single row after a mute is taken back.
         */
        void updateBlockStatus(int index);

        void showMessage(String msg);
    }

    interface Model extends BaseModel {
        Observable<ServerResult<PageResult<BlockInfo>>> getBlock(int novel_id, int page);

        Observable<ServerResult<PageResult<BlockInfo>>> getColumnBlock(int column_id, int page);

        Observable<ServerResult<String>> unblock2(int id);

        Observable<ServerResult<String>> unblockColumn(int id, int column_id);
    }
}
