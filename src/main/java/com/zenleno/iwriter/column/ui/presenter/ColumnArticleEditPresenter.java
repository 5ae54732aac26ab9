/*
 * Saves a column article and loads the sections the editor can pick from. The request's article ID
 * decides whether the save is an update or a create. Each call composes the model's stream with
 * bindToLifecycle and then resultTransformer. It then subscribes a success handler that drives the
 * view and an error handler that shows either the ApiException message or a fixed fallback text.
 */
package com.zenleno.iwriter.column.ui.presenter;

import android.annotation.SuppressLint;

import app.column.service.ColumnPageSaveService;

import com.zenleno.iwriter.column.server.request.ColumnPageRequest;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ColumnArticleEditContract;

import exception.ApiException;

import java.util.ArrayList;

public class ColumnArticleEditPresenter extends RxLifecyclePresenter<ColumnArticleEditContract.ColumnArticleEditView,ColumnArticleEditContract.ColumnArticleEditModel>{
    public ColumnArticleEditPresenter(ColumnArticleEditContract.ColumnArticleEditView view) {
        this(view,new ColumnPageSaveService());
    }

    public ColumnArticleEditPresenter(ColumnArticleEditContract.ColumnArticleEditView view, ColumnArticleEditContract.ColumnArticleEditModel model) {
        super(view, model);
    }

    /**
     * The server's reply object is ignored; the view receives the status from the request that was
     * sent, which the lambda captured.
     */
    private void onArticleUpdated(ColumnPageRequest request,Object object) throws Exception{
        getView().onArticleSaved(request.getStatus());
    }

    private void onUpdateArticleError(Throwable throwable) throws Exception{
        // Only ApiException messages are shown as they are; any other failure, such as a network
        // error, gets the fixed update-failed text.
        if (throwable instanceof ApiException){
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("修改专栏文章失败！");
        }
    }

    private void onArticleCreated(ColumnPageRequest request,Object object) throws Exception{
        getView().onArticleSaved(request.getStatus());
    }

    private void onCreateArticleError(Throwable throwable) throws Exception{
        if (throwable instanceof ApiException){
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("创建专栏文章失败！");
        }
    }

    private void onSectionsLoaded(ArrayList sections) throws Exception{
        getView().showSections(sections);
    }

    private void onSectionsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException){
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取专栏文章板块失败！");
        }
    }

    public void saveArticle(ColumnPageRequest request) {
        // An article ID of 0 means a new article and goes to addArticle; any other value, for
        // example 42 or even a negative number, goes to updateArticle.
        if (request.getArticle_id()!=0){
            //修改
            getModel().updateArticle(request)
                    .compose(bindToLifecycle())
                    .compose(resultTransformer())
                    .subscribe(o -> onArticleUpdated(request, o), throwable -> onUpdateArticleError(throwable));

        }else {
            //新加
            getModel().addArticle(request)
                    .compose(bindToLifecycle())
                    .compose(resultTransformer())
                    .subscribe(o -> onArticleCreated(request, o), throwable -> onCreateArticleError(throwable));
        }
    }

    /**
     * Suppresses the Android lint warning about discarding the Disposable that subscribe returns.
     */
    @SuppressLint("CheckResult")
    public void loadSections() {
        getModel().getColumnArticleSection()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(columnMediaSections -> onSectionsLoaded(columnMediaSections), throwable -> onSectionsError(throwable));
    }
}
