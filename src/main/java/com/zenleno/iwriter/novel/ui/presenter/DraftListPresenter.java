/*
 * Drives a paged list of drafts and published chapters for a DraftPageView, with DraftRemote as
 * the default DraftPageModel. Loads go through getDraftPage or getDraftList and map an empty first
 * page to showEmpty. Deletes carry the caller's list index through a lambda, so showCount tells
 * the view which row was affected. Every request follows the same chain of model call,
 * bindToLifecycle, resultTransformer and subscribe, and each error handler reports through
 * showError.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.DraftPageContract;
import app.network.DraftRemote;

import exception.ApiException;

public class DraftListPresenter extends RxLifecyclePresenter<DraftPageContract.DraftPageView, DraftPageContract.DraftPageModel> {


    public DraftListPresenter(DraftPageContract.DraftPageView view) {
        this(view, new DraftRemote());
    }

    public DraftListPresenter(DraftPageContract.DraftPageView iView, DraftPageContract.DraftPageModel iModel) {
        super(iView, iModel);
    }


    @SuppressLint("checkResult")
    public void loadDraftList(int novel_id, int status, int volume_id, int page) {
        // status and volume_id narrow the requested page; the argument order matches getDraftPage.
        getModel().getDraftPage(novel_id,status,volume_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftListLoaded, this::onDraftListError);
    }

    private void onDraftListLoaded(PageResult pageResult) throws Exception {


        // Page 1 with an empty data list shows the empty state and skips showReleasedDrafts. Later
        // pages are passed on even when they are empty.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
            return;
        }
        getView().showReleasedDrafts(pageResult);
    }

    private void onDraftListError(Throwable throwable) throws Exception {
        // API and other errors alike are shown, with their message.
        getView().showError(throwable.getMessage());
    }



    @SuppressLint("checkResult")
    public void deleteDraft3(int id, int novel_id, int status, int index) {
        // index is not sent to the model; the lambda keeps it for the success handler.
        getModel().deleteDraft(id, novel_id, status)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(c -> onDraftDeleted(index,c), this::onDeleteDraftError);
    }

    /**
     * Passes on the captured index, so row 4 leads to showCount(4). The server's Integer code is
     * unused.
     */
    private void onDraftDeleted(int position,Integer code) throws Exception {
        getView().showCount(position);
    }

    /**
     * Shows the ApiException text or the fixed delete-draft text, then calls showContent.
     */
    private void onDeleteDraftError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除草稿失败！");
        }
        getView().showContent();
    }


    @SuppressLint("checkResult")
    public void deleteRelease3(int novel_id, int chatper_id, int chatper_cid, int index) {
        // As with deleteDraft3, index stays local and only reaches the success handler.
        getModel().deleteRelease(novel_id, chatper_id, chatper_cid)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(code -> onReleaseDeleted(index,code), this::onDeleteReleaseError);
    }

    /**
     * After showCount, the String returned by the server goes to showError, so a successful delete
     * also displays that text.
     */
    private void onReleaseDeleted(int position,String code) throws Exception {
        getView().showCount(position);
        getView().showError(code);
    }

    private void onDeleteReleaseError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("删除章节失败！");
        }
        getView().showContent();
    }

    @SuppressLint("checkResult")
    public void loadPublishedList(int novel_id,  int volumeId,int page) {
        // An empty first page is handled in onPublishedListLoaded, not here.
        getModel().getDraftList(novel_id,volumeId,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onPublishedListLoaded, this::onPublishedListError);
    }

    private void onPublishedListLoaded(PageResult pageResult) throws Exception {

        // Same empty-first-page rule as onDraftListLoaded, but a non-empty page goes to
        // showDraftPage.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
            return;
        }
        getView().showDraftPage(pageResult);
    }

    private void onPublishedListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取已发布列表失败！");
        }
    }


    @SuppressLint("checkResult")
    public void recoverDraft3(int id) {
        getModel().recoverDraft(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onDraftRecovered, this::onRecoverDraftError);
    }

    /**
     * Recovery success calls only showLoading, and the String code is ignored.
     */
    private void onDraftRecovered(String code) throws Exception {

        getView().showLoading();

    }

    /**
     * After the message, every failure calls the view's onDraftRecovered.
     */
    private void onRecoverDraftError(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("恢复草稿失败！");
        }
        getView().onDraftRecovered();
    }
}
