/*
 * Runs a paged column search and shows the page of results. A first page with no hits shows the
 * empty state, and a failure shows an error text.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnSearchService;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnSearchContract;

import exception.ApiException;

public class ColumnSearchPresenter extends RxLifecyclePresenter<ColumnSearchContract.ColumnSearchView,ColumnSearchContract.ColumnSearchModel> {
    public ColumnSearchPresenter(ColumnSearchContract.ColumnSearchView view) {
        this(view,new ColumnSearchService());
    }

    public ColumnSearchPresenter(ColumnSearchContract.ColumnSearchView view, ColumnSearchContract.ColumnSearchModel model) {
        super(view, model);
    }

    private void onSearchResult(PageResult pageResult) throws Exception{
        // A search on page 1 with no data shows the empty state, while page 4 with no data still
        // goes to showPageResult.
        if (pageResult.getCurrent_page()==1&&pageResult.getData().isEmpty()){
            getView().showEmpty();return;
        }
        getView().showPageResult(pageResult);

    }

    private void onSearchError(Throwable throwable) throws Exception{
        // An ApiException message is shown as it is; other failures get the fixed search-failed
        // text.
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("搜索失败！");
        }
    }

    public void search(String keyword, int type, int page) {
        // keyword, type and page reach the model unchanged; the keyword is not trimmed or checked
        // for empty here.
        getModel().searchColumns(keyword, type, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(pageResult -> onSearchResult(pageResult), throwable -> onSearchError(throwable));

    }
}
