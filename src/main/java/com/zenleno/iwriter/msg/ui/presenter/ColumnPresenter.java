/*
 * Loads a column's groups and its published items page by page, and passes each result to the
 * view. loadGroups and loadColumnItems are independent requests. Each one has its own error
 * handler, which shows an ApiException's message or a fixed fallback.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnContract;

import java.util.List;

import app.remote.ColumnPageSource;
import exception.ApiException;

public class ColumnPresenter extends RxLifecyclePresenter<ColumnContract.ColumnView, ColumnContract.ColumnModel> {

    public ColumnPresenter(ColumnContract.ColumnView columnView) {
        // The default model is a new ColumnPageSource. The other constructor accepts any
        // ColumnModel.
        this(columnView,new ColumnPageSource());
    }

    public ColumnPresenter(ColumnContract.ColumnView columnView, ColumnContract.ColumnModel columnModel) {
        super(columnView, columnModel);
    }

    private void onPublishedError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取已发布失败！");
        }
    }

    /**
     * Takes a raw List, so the element type is whatever the transformed stream emits. The list is
     * forwarded unchanged.
     */
    private void showGroups(List data) throws Exception {
        getView().renderGroups(data);
    }

    private void showGroupsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取专栏分组失败！");
        }

    }

    private void showColumnItems(PageResult pageResult) throws Exception {
        // Page 1 with no items shows the no-data state. An empty page 2 or later is still passed
        // to renderPage.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showNoData();
        } else {
            getView().renderPage(pageResult);
        }
    }

    public void loadGroups(int column_id) {
        getModel().getColumnGroup2(column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showGroups,this::showGroupsError);
    }

    public void loadColumnItems(int column_id,int group_id, int page) {
        // All three ids go to the model as given. Errors go to onPublishedError, which only shows
        // a message and changes nothing else in the view.
        getModel().getColumnRelease2(column_id,group_id, page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showColumnItems,this::onPublishedError);
    }


}
