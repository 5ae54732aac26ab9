/*
 * Pairs a view and a model for paged column data. The model returns an RxJava Observable that
 * emits one page of ColumnPage entries wrapped in a ServerResult, and the view gets loading, error
 * or page callbacks.
 */
package app.mvp;

import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

public interface ColumnPageContract {

    interface ColumnPageView extends BaseView2 {
        void showLoading();

        void showError(String msg);

        void showColumnPage(PageResult<ColumnPage> page);

    }

    interface ColumnPageModel extends BaseModel {

        Observable<ServerResult<PageResult<ColumnPage>>> getColumnPage(int page);

    }
}
