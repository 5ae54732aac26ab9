/*
 * Manages an image library: it loads it page by page, adds an image by URL and size, and deletes
 * images by an ids string. Each call composes the model stream with bindToLifecycle then
 * resultTransformer and routes success and failure to the view. Paged loads show the empty state
 * only for an empty first page, and only a failed delete sends an extra failure callback.
 */
package com.zenleno.iwriter.column.ui.presenter;

import app.column.service.ColumnRepoService;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ImageRepoContract;

import io.reactivex.functions.Consumer;

import exception.ApiException;

public class ImageRepoPresenter extends RxLifecyclePresenter<ImageRepoContract.ImageRepoView,ImageRepoContract.ImageRepoModel>{
    public ImageRepoPresenter(ImageRepoContract.ImageRepoView view) {
        this(view,new ColumnRepoService());
    }

    public ImageRepoPresenter(ImageRepoContract.ImageRepoView view, ImageRepoContract.ImageRepoModel model) {
        super(view, model);
    }

    private void onImagesLoaded(PageResult pageResult) throws Exception{
        // Page 1 with no images shows the empty state; an empty page 2 or later is still passed to
        // showImages.
        if (pageResult.getCurrent_page()==1&&pageResult.getData().isEmpty()){
            getView().showEmpty();
            return;
        }
        getView().showImages(pageResult);
    }

    private void onImagesError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取图片库失败！");
        }
    }
    private void onAddRepoError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("添加至图库失败！");
        }
    }

    /**
     * After the message, onRepoDeleteFailed always runs. A failed add has no matching callback, so
     * only delete failures reach the view twice.
     */
    private void onDeleteRepoError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("删除失败！");
        }
        getView().onRepoDeleteFailed();
    }

    public void loadImages(int page) {
        getModel().getRepoList(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(pageResult -> onImagesLoaded(pageResult), throwable -> onImagesError(throwable));
    }

    /**
     * url and size go to the model as given; the string reply is ignored and onRepoAdded only
     * signals success.
     */
    public void addRepo2(String url, int size) {
        getModel().addRepo(url, size)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onRepoAdded();
                    }
                }, throwable -> onAddRepoError(throwable));
    }

    public void deleteRepo2(String ids) {
        // ids is one string passed through unchanged; its format is left to the model.
        getModel().deleteRepo(ids)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().onRepoDeleted();
                    }
                }, throwable -> onDeleteRepoError(throwable));
    }
}
