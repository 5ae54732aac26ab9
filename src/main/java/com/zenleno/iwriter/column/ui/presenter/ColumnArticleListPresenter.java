/*
 * Drives a column's article lists (drafts, published, timed and recycle bin) and its groups, and
 * deletes or restores single articles. Every request composes the model's stream with
 * bindToLifecycle then resultTransformer and subscribes a pair of callbacks. The paged loads share
 * one rule: an empty first page shows the empty state, and anything else goes to showPageResult.
 * Delete and restore hand the list position only to the callback, so the view can update that row
 * after the server answers.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnDraftService;

import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnArticleListContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

import java.util.List;

public class ColumnArticleListPresenter extends RxLifecyclePresenter<ColumnArticleListContract.ColumnArticleListView,ColumnArticleListContract.ColumnArticleListModel>{
    public ColumnArticleListPresenter(ColumnArticleListContract.ColumnArticleListView view) {
        // Uses a new ColumnDraftService as the model by default; pass a model to the second
        // constructor to use another.
        this(view,new ColumnDraftService());
    }

    public ColumnArticleListPresenter(ColumnArticleListContract.ColumnArticleListView view, ColumnArticleListContract.ColumnArticleListModel model) {
        super(view, model);
    }

    /**
     * Each error handler here follows one pattern. An ApiException's own message is shown, any
     * other throwable gets a fixed text naming the failed action, and none of them clears or
     * resets the list.
     */
    private void onDeleteError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("删除失败！");
        }
    }

    private void onDraftBoxError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取草稿箱失败！");
        }
    }

    private void onSectionsLoaded(List sections) throws Exception{
        getView().showGroups(sections);
    }

    private void onSectionsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取专栏分组失败！");
        }
    }

    private void onRecycleLoaded(PageResult columnPagePageResult) throws Exception{
        // Page 1 with no data shows the empty screen. Page 2 with no data falls through to
        // showPageResult, so later empty pages reach the view as an ordinary empty result.
        if (columnPagePageResult.getCurrent_page()==1&&columnPagePageResult.getData().isEmpty()){
            getView().showEmpty();return;
        }
        getView().showPageResult(columnPagePageResult);
    }

    private void onRecycleError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取回收站失败！");
        }
    }

    private void onPublishedError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取已发布失败！");
        }
    }

    /**
     * Same check as onRecycleLoaded, kept as a separate handler for the timing list.
     */
    private void onTimingLoaded(PageResult columnPagePageResult) throws  Exception{
        if (columnPagePageResult.getCurrent_page()==1&&columnPagePageResult.getData().isEmpty()){
            getView().showEmpty();return;
        }
        getView().showPageResult(columnPagePageResult);
    }

    private void onTimingError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取回收站失败！");
        }
    }

    private void onRestoreError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("恢复失败！");
        }
    }

    /**
     * The id and page_id go to the server. The position is never sent and is only handed back to
     * onArticleDeleted, so it must still point at the same row when the reply arrives. The string
     * reply itself is ignored.
     */
    public void deleteArticle(int id, int page_id, int position) {
        getModel().deleteArticle(id, page_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onArticleDeleted(position);
                    }
                }, throwable -> onDeleteError(throwable));
    }

    /**
     * The empty check below treats current_page 1 as the first page, so a first page numbered 0
     * would never trigger showEmpty.
     */
    public void loadDraftBox(int id, int page) {
        getModel().getDraftList(id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<PageResult<ColumnPage>>() {
                    @Override
                    public void accept(PageResult<ColumnPage> columnPagePageResult) throws Exception {
                        // Inline copy of the same first-page empty rule used by onRecycleLoaded
                        // and onTimingLoaded.
                        if (columnPagePageResult.getCurrent_page()==1&&columnPagePageResult.getData().isEmpty()){
                            getView().showEmpty();return;
                        }
                        getView().showPageResult(columnPagePageResult);
                    }
                }, throwable -> onDraftBoxError(throwable));
    }

    /**
     * Loads the column's groups through getColumnGroup and shows them with showGroups; the
     * handlers keep the section names.
     */
    public void loadSections(int id) {
        getModel().getColumnGroup(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(columnArticleSections -> onSectionsLoaded(columnArticleSections), throwable -> onSectionsError(throwable));
    }

    /**
     * Results go through the shared first-page empty check in onRecycleLoaded.
     */
    public void loadRecycle(int id,int page) {
        // The recycle list is fetched by column id and page alone, with no group filter, unlike
        // loadPublished.
        getModel().getRecycleList(id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(pageResult -> onRecycleLoaded(pageResult), throwable -> onRecycleError(throwable));
    }

    public void loadPublished(int id, int group_id, int page) {
        // Published articles can be narrowed by group_id as well as by the column id and page; all
        // three are passed through unchanged.
        getModel().getReleaseList(id,group_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<PageResult<ColumnPage>>() {
                    @Override
                    public void accept(PageResult<ColumnPage> columnPagePageResult) throws Exception {
                        if (columnPagePageResult.getCurrent_page()==1&&columnPagePageResult.getData().isEmpty()){
                            getView().showEmpty();return;
                        }
                        getView().showPageResult(columnPagePageResult);
                    }
                }, throwable -> onPublishedError(throwable));
    }

    /**
     * Timing pages use the same empty rule as the other lists.
     */
    public void loadTiming(int id, int page) {
        getModel().getTimingList(id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(pageResult -> onTimingLoaded(pageResult), throwable -> onTimingError(throwable));
    }

    public void restoreArticle(int id, int page_id, int position) {
        // Restoring goes through the model's recycleArticle call with the article and page IDs. As
        // with delete, the position is only handed back to onArticleRestored.
        getModel().recycleArticle(id,page_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onArticleRestored(position);
                    }
                }, throwable -> onRestoreError(throwable));
    }
}
