/*
 * Pairs a view and a model for column screens. The model returns RxJava streams of server-wrapped
 * column groups for a novel and of paged column pages for a group. The view accepts the same
 * payload types, plus error text and a signal that loading has ended.
 */
package app.contract2;

import mvp.BaseModel;
import mvp.BaseView2;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

import io.reactivex.Observable;

public interface ColumnContract {
    interface ColumnView extends BaseView2 {
        void showColumnGroups(List<ColumnGroup> groups);

        void showColumnPages(PageResult<ColumnPage> page);

        void showError(String msg);

        void hideLoading();
    }

    interface ColumnModel extends BaseModel {
        Observable<ServerResult<List<ColumnGroup>>> getColumnGroups(int novelId);

        /**
         * Page and size come from the caller. The result type matches what showColumnPages takes.
         */
        Observable<ServerResult<PageResult<ColumnPage>>> getColumnPages(int groupId, int page, int size);
    }
}
