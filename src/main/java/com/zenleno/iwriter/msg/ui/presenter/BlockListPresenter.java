/*
 * Loads paged block lists for either a column or a novel, and lifts a block for either, forwarding
 * each outcome to a BlockListContract.View2. Every public method takes a request Observable from
 * the model, composes it with the base class's bindToLifecycle and resultTransformer, and
 * subscribes one success handler and one error handler. The class declares no fields of its own.
 * List results pass a first-page-empty check, unblock results reach updateBlockStatus with the
 * caller's row index, and failures go to showMessage.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.remote.BlockSource;
import contract.BlockListContract;
import exception.ApiException;

public class BlockListPresenter extends RxLifecyclePresenter<BlockListContract.View2, BlockListContract.Model> {


    /**
     * Takes the model explicitly, so a caller can supply any BlockListContract.Model; the
     * one-argument constructor delegates here with a new BlockSource.
     */
    public BlockListPresenter(BlockListContract.View2 view, BlockListContract.Model model) {
        super(view, model);
    }

    public BlockListPresenter(BlockListContract.View2 view) {
        this(view, new BlockSource());
    }

    /**
     * Lint's checkResult warning is suppressed because the Disposable returned by subscribe is not
     * stored here.
     */
    @SuppressLint("checkResult")
    public void getColumnBlockList(int column_id, int page) {
        getModel().getColumnBlock(column_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onColumnBlockLoaded(result), e -> onColumnBlockError(e));
    }

    private void onColumnBlockLoaded(PageResult result) throws Exception {
        // Only an empty first page counts as no data: current_page 1 with an empty list calls
        // showEmpty, while page 3 with an empty list still goes to showList. getData is evaluated
        // only when current_page is 1, since && short-circuits.
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showList(result);
        }
    }

    private void onColumnBlockError(Throwable throwable) throws Exception {
        // An ApiException's own message is shown as it is; any other throwable gets the fixed
        // fallback text instead.
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取禁言列表失败！");
        }
    }

    @SuppressLint("checkResult")
    public void getBlockList(int novel_id, int page) {
        getModel().getBlock(novel_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(result -> onBlockListLoaded(result), e -> onBlockListError(e));

    }

    /**
     * Same first-page rule as the column list: an empty page 1 shows the empty state, and any
     * other result is handed to showList.
     */
    private void onBlockListLoaded(PageResult result) throws Exception {
        if (result.getCurrent_page() == 1 && result.getData().isEmpty()) {
            this.getView().showEmpty();
        } else {
            this.getView().showList(result);
        }
    }

    private void onBlockListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取禁言列表失败！");
        }
    }

    /**
     * The id goes to the model's unblock2, while index is captured by the success lambda and
     * passed unchanged to updateBlockStatus when the response arrives.
     */
    @SuppressLint("checkResult")
    public void unblock(int id, int index) {
        getModel().unblock2(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onUnblockSuccess(index, s), e -> onUnblockError(e));
    }

    /**
     * The response string s is ignored; only the index reaches the view.
     */
    private void onUnblockSuccess(int index, String s) throws Exception {
        this.getView().updateBlockStatus(index);
    }

    private void onUnblockError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("解除禁言失败！");
        }
    }

    /**
     * Calls unblockColumn and reports failure with the same "unblock failed" text as unblock.
     * Both success paths share updateBlockStatus.
     */
    @SuppressLint("checkResult")
    public void unblockColumn(int id, int column_id, int index) {

        getModel().unblockColumn(id,column_id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(s -> onColumnUnblockSuccess(index, s), e -> onColumnUnblockError(e));

    }

    /**
     * As with onUnblockSuccess, s is dropped and the row index alone updates the view.
     */
    private void onColumnUnblockSuccess(int index, String s) throws Exception {
        this.getView().updateBlockStatus(index);
    }

    private void onColumnUnblockError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("解除禁言失败！");
        }
    }
}
