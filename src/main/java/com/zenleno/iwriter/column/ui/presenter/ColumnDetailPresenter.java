/*
 * Fetches the detail of one page in a column and shows it. On failure it shows an error text and
 * then signals the view that loading failed.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnDetailService;

import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnDetailContract;

import exception.ApiException;

public class ColumnDetailPresenter extends RxLifecyclePresenter<ColumnDetailContract.ColumnDetailView, ColumnDetailContract.ColumnDetailModel> {
    public ColumnDetailPresenter(ColumnDetailContract.ColumnDetailView view) {
        this(view,new ColumnDetailService());
    }

    public ColumnDetailPresenter(ColumnDetailContract.ColumnDetailView view, ColumnDetailContract.ColumnDetailModel model) {
        super(view, model);
    }

    private void onDetailLoaded(ColumnPageDetail detail) throws Exception{
        getView().showDetail(detail);
    }

    /**
     * onDetailLoadFailed runs after the message in both branches, so the view gets the failure
     * signal whether or not the error came from the API.
     */
    private void onDetailError(Throwable throwable) throws  Exception{
        if (throwable instanceof  ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取详情失败！");
        }
        getView().onDetailLoadFailed();
    }

    public void loadDetail(int column_id, int page_id) {
        // column_id and page_id reach the model unchanged; the detail object goes to showDetail
        // without any check.
        getModel().getColumnDetail(column_id, page_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(detail -> onDetailLoaded(detail), throwable -> onDetailError(throwable));
    }
}
