/*
 * Manages the author's picture repository: list it page by page, add an uploaded picture by URL
 * and size, or delete pictures. The view has a callback for each outcome, including an empty
 * repository and a failed delete.
 */
package contract;

import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.PageResult;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BaseView2;

/**
 * Model and view contract for the author's picture repository.
 */
public interface ImageRepoContract {
  interface ImageRepoModel extends BaseModel {
    Observable<ServerResult<PageResult<RepoItem>>> getRepoList(int page);

    /**
     * fileSize is an int, so sizes must fit in its range.
     */
    Observable<ServerResult<String>> addRepo(String url, int fileSize);

    Observable<ServerResult<String>> deleteRepo(String list);
  }

  interface ImageRepoView extends BaseView2 {
    void showImages(PageResult<RepoItem> pageResult);

    void showEmpty();

    void showError(String msg);

    void onRepoAdded();

    void onRepoDeleted();

    void onRepoDeleteFailed();
  }
}
