/*
 * Saves a novel's tag for a TagUpdateView through a TagUpdateModel and reports the outcome.
 * updateTag3 sends the request through bindToLifecycle and resultTransformer. Success calls
 * showTagUpdated, while failure shows an error and then calls onTagSaved.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.mvp.TagUpdateContract;
import app.network.NovelTagRemote;

import exception.ApiException;

public class TagPresenter2 extends RxLifecyclePresenter<TagUpdateContract.TagUpdateView, TagUpdateContract.TagUpdateModel> {


    /**
     * Uses NovelTagRemote as the model; the two-argument constructor lets another TagUpdateModel
     * be supplied.
     */
    public TagPresenter2(TagUpdateContract.TagUpdateView view) {
        this(view, new NovelTagRemote());
    }

    public TagPresenter2(TagUpdateContract.TagUpdateView iView, TagUpdateContract.TagUpdateModel iModel) {
        super(iView, iModel);
    }

    @SuppressLint("checkResult")
    public void updateTag3(int novel_id, String tag) {
        // The tag goes to the model as a single String along with the novel id.
        getModel().updateTag(novel_id, tag)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onTagUpdated, this::onUpdateTagError);
    }

    /**
     * The String code is ignored, so any successful emission triggers showTagUpdated.
     */
    private void onTagUpdated(String code) throws Exception {
        getView().showTagUpdated();
    }

    /**
     * onTagSaved runs after the message for both exception types, so the view receives that call
     * only when saving failed.
     */
    private void onUpdateTagError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("设置标签失败！");
        }

        getView().onTagSaved();

    }
}
