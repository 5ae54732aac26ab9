/*
 * Fetches paged hurry records from a HurryContract.HurryService, either filtered by a column id or
 * by page alone, and hands them to the view. Both requests go through the base class's
 * bindToLifecycle and resultTransformer before subscription. Both also share the same outcome
 * rules: an empty first page shows the empty state, any other page goes to showHurries, and errors
 * reach showError.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.HurryRemote;
import app.contract2.HurryContract;
import exception.ApiException;

public class HurryPresenter extends RxLifecyclePresenter<HurryContract.View2, HurryContract.HurryService> {
    public HurryPresenter(HurryContract.View2 view, HurryContract.HurryService model) {
        super(view, model);
    }

    /**
     * Defaults the service to a new HurryRemote.
     */
    public HurryPresenter(HurryContract.View2 view) {
        this(view, new HurryRemote());
    }
    @SuppressLint("checkResult")
    public void getColumnHurry(int column_id, int page) {
        getModel().getHurryRecords(column_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onColumnHurryLoaded(result), e -> onColumnHurryError(e));
    }

    private void onColumnHurryLoaded(PageResult result) throws Exception {
        // Example: current_page 1 with no data calls showEmpty, while current_page 2 with no data
        // still calls showHurries.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showHurries(result);
        }
    }

    private void onColumnHurryError(Throwable throwable) throws Exception {
        // The ApiException message is shown verbatim; other failures get a fixed text.
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取催更票消息失败！");
        }
    }

    /**
     * Same pipeline as getColumnHurry, but the request carries only the page number.
     */
    @SuppressLint("checkResult")
    public void getHurry2(int page) {
        getModel().getHurry(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onHurryLoaded(result), e -> onHurryError(e));
    }

    private void onHurryLoaded(PageResult result) throws Exception {
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showHurries(result);
        }
    }

    private void onHurryError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取催更票消息失败！");
        }
    }


}
