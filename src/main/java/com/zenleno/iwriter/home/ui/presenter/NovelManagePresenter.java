/*
 * Drives the work-management screen: each public method starts one request on the WorkModel, runs
 * it through bindToLifecycle and then resultTransformer from the base presenter, and subscribes
 * with a success and an error callback that update the WorkView. Every error callback except the
 * two sign-URL ones shows the ApiException message or, for other throwables, a fixed fallback
 * text. Some error paths then reset the screen through refreshList, finishView, showDraft or
 * showPublished. Failures of the two sign-URL loads are swallowed, so the view is left as it was.
 */
package com.zenleno.iwriter.home.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.SignUrlResult;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract.WorkContract;
import model.NovelModelImpl;
import exception.ApiException;

public class NovelManagePresenter extends RxLifecyclePresenter<WorkContract.WorkView, WorkContract.WorkModel> {
    public NovelManagePresenter(WorkContract.WorkView view) {
        // With only a view given, the presenter builds its own NovelModelImpl; the two-argument
        // constructor lets a caller pass any WorkModel.
        this(view, new NovelModelImpl());
    }

    public NovelManagePresenter(WorkContract.WorkView view, WorkContract.WorkModel model) {
        super(view, model);
    }

    /**
     * subscribe returns a Disposable that is not kept here, so the lint check for unused results
     * is suppressed; the stream is tied to the view's lifecycle through bindToLifecycle.
     */
    @SuppressLint("checkResult")
    public void applyNovelListing(int novel_id) {

        // Sends fetchSummary for the novel id; on success the value is ignored and only the
        // loading dialog is dismissed.
        getModel().fetchSummary(novel_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.getView().dismissLoadingDialog(), (it) -> this.onApplyNovelError(it));
    }

    /**
     * Server-side ApiException messages are shown as they are, and any other throwable, such as a
     * network error, gets the fixed fallback text instead.
     */
    private void onApplyNovelError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("申请上架失败！");
        }
    }

    @SuppressLint("checkResult")
    public void applyColumnListing(int column_id) {

        getModel().fetchVerifyCode(column_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.getView().dismissLoadingDialog(), (it) -> this.onApplyColumnError(it));
    }

    private void onApplyColumnError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("申请上架失败！");
        }
    }

    @SuppressLint("checkResult")
    public void applyColumnSign(int column_id) {

        // A successful applySign switches the view to its empty state; the response value is not
        // read.
        getModel().applySign(column_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.getView().showEmpty(), (it) -> this.onApplyColumnSignError(it));
    }

    private void onApplyColumnSignError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("申请签约失败！");
        }
    }


    @SuppressLint("checkResult")
    public void verifyColumn() {
        getModel().columnVerify()
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onColumnVerifySuccess(it), (it) -> this.onColumnVerifyError(it));
    }

    /**
     * The verify result string is not inspected; any success opens the sign dialog.
     */
    private void onColumnVerifySuccess(String result) throws Exception {
        this.getView().showSignDialog();
    }

    /**
     * After the message, the list is refreshed whatever the kind of failure.
     */
    private void onColumnVerifyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("创建专栏失败~请稍后重试");

        }
        this.getView().refreshList();
    }

    @SuppressLint("checkResult")
    public void verifyCreate() {
        getModel().createVerify()
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onCreateVerifySuccess(it), (it) -> this.onCreateVerifyError(it));
    }

    private void onCreateVerifySuccess(String result) throws Exception {
        this.getView().showVerifyDialog();
    }

    private void onCreateVerifyError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("创建作品失败~请稍后重试");

        }
        // A failed create check closes the screen after the message has been shown.
        this.getView().finishView();
    }

    @SuppressLint("checkResult")
    public void deleteColumn(int column_id) {
        getModel().fetchContent(column_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onDeleteColumnSuccess(it), (it) -> this.onDeleteColumnError(it));
    }

    private void onDeleteColumnSuccess(String result) throws Exception {
        this.getView().refreshList();
    }

    private void onDeleteColumnError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("删除专栏失败！");
        }
    }

    @SuppressLint("checkResult")
    public void deleteWork(int novel_id, int index) {
        // Calls countWorks for the novel, but on success the returned count is not passed on:
        // showWorkCount receives the index given to deleteWork, so deleteWork(7, 2) ends in
        // showWorkCount(2).
        getModel().countWorks(novel_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onDeleteWorkSuccess(index, it), (it) -> this.onDeleteWorkError(it));
    }

    private void onDeleteWorkSuccess(int index, Integer count) throws Exception {
        this.getView().showWorkCount(index);
    }

    private void onDeleteWorkError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("删除作品失败，请重试！");
        }
        // After any delete failure the view falls back to showDraft.
        this.getView().showDraft();
    }

    @SuppressLint("checkResult")
    public void loadColumnSignUrl(int column_id) {
        getModel().fetchSignUrl(column_id)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) ->this.getView().showSignUrl(it.getUrl()), (it) -> ignoreColumnSignError(it));
    }

    /**
     * Failures to load the column sign URL are dropped, so no message is shown and no view method
     * is called.
     */
    private static void ignoreColumnSignError(Throwable throwable) throws Exception {

    }

    @SuppressLint("checkResult")
    public void loadNovelSignUrl(int novel_id) {

        this.getModel().getSignUrl(novel_id).
                compose(this.bindToLifecycle()).
                compose(this.resultTransformer()).
                subscribe((it) -> this.onSignUrlLoaded(it), (it) -> ignoreNovelSignError(it));
    }

    private static void ignoreNovelSignError(Throwable throwable) throws Exception {
    }

    /**
     * Only the URL string of the SignUrlResult reaches the view.
     */
    private void onSignUrlLoaded(SignUrlResult signUrlResult) throws Exception {
        this.getView().showSignUrl(signUrlResult.getUrl());
    }

    @SuppressLint("checkResult")
    public void loadWorkList(int page) {
        getModel().listWorks(page)
                .compose(this.bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe((it) -> this.onWorkListLoaded(it), (it) -> this.onWorkListError(it));
    }

    private void onWorkListLoaded(PageResult pageResult) throws Exception {
        this.getView().showWorkList(pageResult);
    }

    private void onWorkListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            this.getView().showMessage(throwable.getMessage());
        } else {
            this.getView().showMessage("获取作品列表失败！");
        }
        // After the error message the view is told to show its published state.
        this.getView().showPublished();
    }
}
