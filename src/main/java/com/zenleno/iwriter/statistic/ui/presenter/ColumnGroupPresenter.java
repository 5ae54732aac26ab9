/*
 * Loads the groups of one column and hands them, or a failure message, back to a column-group
 * view. Each call builds a new stream from the model and binds it to the presenter's lifecycle.
 * The stream then passes through the inherited result transformer, and a success callback and an
 * error callback are subscribed to it. Each callback talks only to the view.
 */
package com.zenleno.iwriter.statistic.ui.presenter;

import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import contract.ColumnGroupContract;

import exception.ApiException;

import model.ColumnGroupModelImpl;

/**
 * @Description: 专栏分组
 */
public class ColumnGroupPresenter extends RxLifecyclePresenter<ColumnGroupContract.ColumnGroupView, ColumnGroupContract.ColumnGroupModel> {

    /**
     * Builds its own ColumnGroupModelImpl. Use the other constructor to supply a different
     * ColumnGroupModel.
     */
    public ColumnGroupPresenter(ColumnGroupContract.ColumnGroupView view) {
        super(view, new ColumnGroupModelImpl());
    }

    public ColumnGroupPresenter(ColumnGroupContract.ColumnGroupView view, ColumnGroupContract.ColumnGroupModel model) {
        super(view, model);
    }


    /**
     * The column id goes to the model unchanged. Each call starts a separate request and does not
     * replace an earlier one. The Disposable returned by subscribe is not kept, so this presenter
     * cannot cancel the request itself.
     */
    public void loadColumnGroups(int column_id) {
        getModel()
                .fetchColumnGroups(column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(
                        this::showColumnGroups,
                        this::handleColumnGroupsError
                );
    }


    /**
     * Tells the user, then logs the throwable's message under the presenter's tag. The view's loading state is not
     * touched.
     */
    private void handleColumnGroupsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            getView().showMessage(apiException.getMessage());
        } else {
            getView().showMessage("获取专栏分组失败！");
        }
        L.e(tag, throwable.getMessage());
    }


    private void showColumnGroups(List list) throws Exception {
        getView().showColumnGroups(list);
    }

}
