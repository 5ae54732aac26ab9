/*
 * Searches by keyword, one page at a time, for items an article may be related to; the view
 * receives a page of results, an empty state or an error message.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for searching what an article may relate to.
 */
public interface ColumnSearchContract {
  interface ColumnSearchModel extends BaseModel {
    Observable<ServerResult<PageResult<ColumnRelation>>> searchColumns(String key_word, int type, int page);
  }

  interface ColumnSearchView extends BaseView2 {
    void showPageResult(PageResult<ColumnRelation> pageResult);

    void showError(String msg);

    /**
     * A separate callback from showPageResult, for a search that found nothing.
     */
    void showEmpty();
  }
}
