/*
 * Fetches a page of the shelf list from the model and hands the result to one of two private
 * handlers that drive the view. The stream goes through bindToLifecycle and then resultTransformer
 * from the base presenter before it is subscribed.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnShellService;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.BookshelfContract;

import exception.ApiException;

public class BookshelfPresenter extends RxLifecyclePresenter<BookshelfContract.BookshelfView, BookshelfContract.BookshelfModel> {
    public BookshelfPresenter(BookshelfContract.BookshelfView view) {
        // Uses a new ColumnShellService as the model by default; the two-argument constructor lets
        // a caller supply any other BookshelfModel.
        this(view,new ColumnShellService());
    }

    public BookshelfPresenter(BookshelfContract.BookshelfView view, BookshelfContract.BookshelfModel model) {
        super(view, model);
    }

    private void onBookshelfLoaded(PageResult pageResult) throws Exception{
        // An empty first page shows the empty state. An empty later page, say page 3, still goes
        // to showPageResult, so the view gets an empty page rather than the empty screen.
        if (pageResult.getData().isEmpty()&&pageResult.getCurrent_page()==1){
            getView().showEmpty();
            return;
        }
        getView().showPageResult(pageResult);
    }

    private void onBookshelfError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取书架失败！");
        }
    }

    public void loadBookshelf(int page) {
        getModel().getShellList(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(pageResult -> onBookshelfLoaded(pageResult), throwable -> onBookshelfError(throwable));
    }
}
