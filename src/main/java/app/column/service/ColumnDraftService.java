/*
 * Backs the column article-list screen. The recycle, draft and timing lists all come from one
 * draft endpoint, told apart by a kind number, while released articles, groups and the delete and
 * recycle actions use their own ColumnApi calls. Every method returns the request Observable
 * unsubscribed, leaving threading and error handling to the caller.
 */
package app.column.service;

import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ColumnArticleListContract;
import io.reactivex.Observable;

import java.util.List;

/**
 * article collection service
 */
public class ColumnDraftService implements ColumnArticleListContract.ColumnArticleListModel {

    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getRecycleList(int column_id, int page) {
        // The second argument selects the list kind: 4 for the recycle list, 0 for drafts, 2 for
        // timing. The last argument is a fixed page size of 15.
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnDraft(column_id, 4, page, 15);
    }

    /**
     * Uses the same endpoint and page size as getRecycleList; only the list kind differs.
     */
    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getDraftList(int column_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnDraft(column_id, 0, page, 15);
    }

    /**
     * Goes to deleteColumnPage, a different endpoint from recycleArticle below, which calls
     * recycleColumnPage.
     */
    @Override
    public Observable<ServerResult<String>> deleteArticle(int column_id, int article_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .deleteColumnPage(column_id, article_id);
    }

    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getTimingList(int column_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnDraft(column_id, 2, page, 15);
    }

    @Override
    public Observable<ServerResult<String>> recycleArticle(int column_id, int article_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .recycleColumnPage(column_id, article_id);
    }

    /**
     * Makes the same group-list call that ColumnGroupService and ColumnGroupListService make.
     */
    @Override
    public Observable<ServerResult<List<ColumnGroup>>> getColumnGroup(int column_id) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnGroup(column_id);
    }

    /**
     * Released articles are filtered by group as well as by column; the 1 is a fixed argument, and
     * the page size is 15 as in the draft lists.
     */
    @Override
    public Observable<ServerResult<PageResult<ColumnPage>>> getReleaseList(int column_id, int group_id, int page) {
        return ServerManager.get().getRetrofit()
                .create(ColumnApi.class)
                .getColumnRelease(column_id, group_id,1, page,15);
    }
}
