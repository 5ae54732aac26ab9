/*
 * Contract for two dependent lookups. getColumnGroup2 lists a column's groups, and
 * getColumnRelease2 then pages the published articles for one of those group ids. The view renders
 * the groups or a page, a no-data state, or a message.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * A column's groups, and the published articles of one group, for picking the article whose
 * comments are read.
 */
public interface ColumnContract {
    interface ColumnView extends BaseView2 {
        void showMessage(String msg);

        void renderGroups(List<ColumnGroup> groups);

        void showNoData();

        /**
         * Gets one page at a time, with paging figures that tell when the last page is reached.
         */
        void renderPage(PageResult<ColumnPage> page);
    }

    interface ColumnModel extends BaseModel {
        Observable<ServerResult<List<ColumnGroup>>> getColumnGroup2(int column_id);

        Observable<ServerResult<PageResult<ColumnPage>>> getColumnRelease2(int column_id, int group_id, int page);
    }
}
