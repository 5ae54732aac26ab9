/*
 * Presenter for the banned-user screen that loads the author's work list and a paged block list,
 * and lifts a block by id, passing each result to the view. Every request follows the same path: a
 * model call, then bindToLifecycle, then resultTransformer, then subscribe with one success and
 * one error handler. Error handlers show the ApiException's own message, or a fixed fallback text
 * for any other Throwable.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.BannedUserContract;

import app.remote.HomeBlockSource;

import exception.ApiException;

public class BannedUserPresenter extends RxLifecyclePresenter<BannedUserContract.BannedUserView, BannedUserContract.BannedUserModel> {
    public BannedUserPresenter(BannedUserContract.BannedUserView view, BannedUserContract.BannedUserModel model) {
        super(view, model);
    }

    public BannedUserPresenter(BannedUserContract.BannedUserView view) {
        // The one-argument constructor uses a HomeBlockSource as the model.
        this(view, new HomeBlockSource());
    }

    /**
     * The Disposable returned by subscribe is not kept, and the annotation silences the lint check
     * about the ignored return value.
     */
    @SuppressLint("checkResult")
    public void loadWorkList() {
        getModel()
                .getWorkList()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onWorkListLoaded, this::onWorkListError);
    }

    private void onWorkListLoaded(PageResult pageResult) throws Exception {
        getView().showWorkList(pageResult);
    }

    /**
     * An ApiException shows its own message, any other failure a fixed one; both then call
     * hideLoading.
     */
    private void onWorkListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
            getView().hideLoading();
        } else {
            getView().showMessage("获取作品列表失败！");
            getView().hideLoading();
        }
    }

    @SuppressLint("checkResult")
    public void unban(int id, int index) {
        getModel()
                .unblock(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onUnbanSucceeded(index,result), this::onUnbanError);
    }

    /**
     * Unlike onWorkListError, this handler shows only the message and does not call hideLoading.
     */
    private void onUnbanError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("解除禁言失败！");
        }
    }

    private void onUnbanSucceeded(int index,String result) throws Exception {
        // The server's result string is received but not used. Only the captured index reaches the
        // view.
        getView().selectItem(index);
    }

    @SuppressLint("checkResult")
    public void loadBlockList(int novel_id, int page) {
        getModel()
                .getBlock(novel_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onBlockListLoaded, this::onBlockListError);
    }

    private void onBlockListLoaded(PageResult result) throws Exception {
        // The empty state is shown only for an empty first page. For example, current_page 2 with
        // an empty data list still goes to showBlockList.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showBlockList(result);
        }
    }

    private void onBlockListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取禁言列表失败！");
        }
    }
}
