/*
 * Fetches the category list for a given novelSex value from the model and passes either the list
 * or an error message to the view. The one-argument constructor builds a TagRemote model. The
 * two-argument one accepts any TypeModel, so another source can be injected. Each request is bound
 * to the presenter's lifecycle before it is subscribed.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

import app.mvp.TypeContract;

import app.network.TagRemote;

import exception.ApiException;

/**
 * 分类 操作
 */
public class CategoryPresenter extends RxLifecyclePresenter<TypeContract.TypeView, TypeContract.TypeModel> {


    public CategoryPresenter(TypeContract.TypeView view) {
        this(view, new TagRemote());
    }

    public CategoryPresenter(TypeContract.TypeView view, TypeContract.TypeModel model) {
        super(view, model);
    }

    /**
     * 获取分类列表
     */
    @SuppressLint("checkResult")
    public void loadCategories(int novelSex) {
        // The Disposable returned by subscribe is ignored, which is why the checkResult lint is
        // suppressed.
        getModel().getTypes(novelSex).compose(bindToLifecycle()).compose(resultTransformer())
                .subscribe(this::showCategories, this::handleCategoryError);
    }

    private void showCategories(List items) throws Exception {
        getView().showTypes(items);
    }

    private void handleCategoryError(Throwable throwable) throws Exception {

        // ApiException messages are shown as they are. Any other failure gets a fixed local
        // message.
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取分类失败！");
        }
    }

}
