/*
 * Contract behind a column's article lists. The model pages recycle-bin, draft, timing and
 * published articles by column id and page, with the published list also filtered by group. It
 * deletes or recycles one article by column id and article id. The view shows pages, errors, empty
 * states and groups, and removes rows by list position.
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
 * Model and view contract for a column's article lists (drafts, published, recycle bin, timing).
 */
public interface ColumnArticleListContract {
  interface ColumnArticleListModel extends BaseModel {

    Observable<ServerResult<PageResult<ColumnPage>>> getRecycleList(int column_id, int page);

    Observable<ServerResult<PageResult<ColumnPage>>> getDraftList(int column_id, int page);

    Observable<ServerResult<String>> deleteArticle(int column_id, int article_id);

    Observable<ServerResult<PageResult<ColumnPage>>> getTimingList(int column_id, int page);

    Observable<ServerResult<String>> recycleArticle(int column_id, int article_id);

    Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id);

    /**
     * Needs a group id, so the groups from getColumnGroup must be loaded before published articles
     * can be listed.
     */
    Observable<ServerResult<PageResult<ColumnPage>>> getReleaseList(int column_id, int group_id, int page);
  }

  interface ColumnArticleListView extends BaseView2 {
    void showError(String msg);

    void showPageResult(PageResult<ColumnPage> pageResult);

    void onArticleDeleted(int position);

    void onArticleRestored(int position);

    void showEmpty();

    void showGroups(List<ColumnGroup> groups);
  }
}
