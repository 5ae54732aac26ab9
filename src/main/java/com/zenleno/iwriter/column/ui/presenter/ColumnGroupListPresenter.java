/*
 * Loads the groups of one column and hands the list to the view. On failure it shows the API
 * message or a fixed fallback text.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnGroupService;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnGroupListContract;

import exception.ApiException;

import java.util.List;

public class ColumnGroupListPresenter extends RxLifecyclePresenter<ColumnGroupListContract.ColumnGroupListView,ColumnGroupListContract.ColumnGroupListModel>{
    public ColumnGroupListPresenter(ColumnGroupListContract.ColumnGroupListView view) {
        this(view,new ColumnGroupService());
    }

    public ColumnGroupListPresenter(ColumnGroupListContract.ColumnGroupListView view, ColumnGroupListContract.ColumnGroupListModel model) {
        super(view, model);
    }

    /**
     * The raw List from the model reaches showGroups unchanged; an empty list gets no special
     * handling, unlike the empty state in the paged presenters.
     */
    private void onGroupsLoaded(List groups) throws Exception{
        getView().showGroups(groups);
    }

    private void onGroupsError(Throwable throwable) throws Exception{
        if (throwable instanceof  ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取专栏分组失败！");
        }
    }

    public void loadGroups(int id) {
        // The stream passes through bindToLifecycle before resultTransformer, the same order every
        // presenter here uses.
        getModel().getColumnGroup(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(groups -> onGroupsLoaded(groups), throwable -> onGroupsError(throwable));
    }
}
