/*
 * Sends the fields of a new novel to the model's createNovel2 call and passes the returned Novel
 * to showNovel. On failure it shows the ApiException message or a fixed creation-failure text,
 * then calls dismissDialog. The success path here does not call dismissDialog.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.NovelContract;

import app.network.NovelCreateRemote;

import exception.ApiException;

public class CreateNovelPresenter extends RxLifecyclePresenter<NovelContract.NovelView, NovelContract.NovelModel> {

    public CreateNovelPresenter(NovelContract.NovelView view) {
        this(view, new NovelCreateRemote());
    }

    public CreateNovelPresenter(NovelContract.NovelView view, NovelContract.NovelModel model) {
        super(view, model);
    }


    @SuppressLint("checkResult")
    public void createNovel(int author_id, String novel_name, int novel_type,
                            int novel_sex, int second_type, int type_id,
                            String novel_info, String novel_tag) {

        // Arguments are forwarded unchanged and in the same order. The author id and the type ids
        // are not validated here.
        getModel().createNovel2(author_id, novel_name, novel_type, novel_sex, second_type,
                type_id,
                novel_info, novel_tag)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCreateSuccess, this::onCreateError);
    }

    private void onCreateSuccess(Novel novel) throws Exception {
        getView().showNovel(novel);
    }

    private void onCreateError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("创建作品失败！");
        }
        // This runs after showError for both kinds of failure.
        getView().dismissDialog();
    }
}
