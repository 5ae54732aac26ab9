/*
 * Lists a column's groups and deletes single groups, each through the model with the stream
 * composed by bindToLifecycle then resultTransformer. A delete reports success by handing back the
 * list position the caller gave. Both actions show the API message or a fixed text on failure.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnGroupListService;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnGroupManageContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

import java.util.List;

public class ColumnGroupManagePresenter  extends RxLifecyclePresenter<ColumnGroupManageContract.ColumnGroupManageView, ColumnGroupManageContract.ColumnGroupManageModel>{
    public ColumnGroupManagePresenter(ColumnGroupManageContract.ColumnGroupManageView view) {
        this(view,new ColumnGroupListService());
    }

    public ColumnGroupManagePresenter(ColumnGroupManageContract.ColumnGroupManageView view, ColumnGroupManageContract.ColumnGroupManageModel model) {
        super(view, model);
    }

    /**
     * Unlike the add and edit presenters, a failed delete only shows a message and sends no
     * separate failure callback.
     */
    private void onDeleteGroupError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("删除分组失败！");
        }
    }

    private void onGroupsLoaded(List groups) throws Exception{
        getView().showGroups(groups);
    }

    private void onGroupsError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取专栏分组失败！");
        }
    }

    /**
     * group_id comes before column_id here and is passed first to deleteGroup; position is not
     * sent and only returns to onGroupDeleted.
     */
    public void deleteGroup2(int group_id, int column_id, int position) {
        getModel().deleteGroup(group_id, column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onGroupDeleted(position);
                    }
                }, throwable -> onDeleteGroupError(throwable));
    }

    /**
     * The result goes to showGroups with no empty check.
     */
    public void loadGroups(int column_id) {
        getModel().getColumnGroup(column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(columnGroups -> onGroupsLoaded(columnGroups), throwable -> onGroupsError(throwable));
    }
}
