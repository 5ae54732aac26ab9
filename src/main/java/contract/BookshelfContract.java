/*
 * Contract for paging the author's bookshelf entries as ColumnRelation items. The model fetches a
 * page by number, and the view shows it, an empty state or an error message.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for the author's bookshelf, to relate an article to its books.
 */
public interface BookshelfContract {
  interface BookshelfModel extends BaseModel {
    Observable<ServerResult<PageResult<ColumnRelation>>> getShellList(int page);
  }

  interface BookshelfView extends BaseView2 {
    void showPageResult(PageResult<ColumnRelation> pageResult);

    void showError(String msg);

    void showEmpty();
  }
}
