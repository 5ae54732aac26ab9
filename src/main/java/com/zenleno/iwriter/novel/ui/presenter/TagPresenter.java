/*
 * Handles tags through four independent model calls: recent tags for the tag wall, custom tags,
 * adding a custom tag, and setting a novel's tag. Each call goes through the lifecycle binding and
 * result transformer, then reports to TagView2, with an ApiException's message or a fixed text on
 * failure. The calls share no state, so they can run in any order.
 */
package com.zenleno.iwriter.novel.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.novel.server.entity.AddTagResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import reactive.ConsumerCallback;

import java.util.List;

import app.mvp.TagContract;

import app.network.NovelTagRemote;

import exception.ApiException;

public class TagPresenter extends RxLifecyclePresenter<TagContract.TagView2, TagContract.TagModel> {

    public TagPresenter(TagContract.TagView2 view) {
        this(view, new NovelTagRemote());
    }

    public TagPresenter(TagContract.TagView2 view, TagContract.TagModel model) {
        super(view, model);
    }

    /**
     * 获取标签墙
     */

    public void loadTags() {
        getModel().getRecentTags()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onTagsLoaded, this::onTagsError);
    }

    /**
     * The raw list is passed to showRecentTags unchanged, so its element type is whatever the
     * model emits.
     */
    private void onTagsLoaded(List tags) throws Exception {
        getView().showRecentTags(tags);
    }

    /**
     * Any throwable other than ApiException shows the fixed tag-wall text instead of its own
     * message.
     */
    private void onTagsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取标签墙失败！");
        }
    }

    /**
     * 标签更新
     */
    @SuppressLint("checkResult")
    public void updateTag2(int novel_id, String tag) {
        // On success the view's onTagAdded is called, and the returned message string is not used.
        getModel().updateTag(novel_id, tag)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onTagUpdated, this::onTagUpdateError);
    }

    private void onTagUpdated(String message) throws Exception {
        getView().onTagAdded();
    }

    private void onTagUpdateError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("设置标签失败！");
        }
        getView().onTagUpdated();
    }

    /**
     * 添加自定义标签
     */
    public void addTag2(String tagName) {
        // The tag name is not checked for null or blank here.
        getModel().addTag(tagName)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new ConsumerCallback<AddTagResult>() {
                    @Override
                    public void accept(AddTagResult s) throws Exception {

                        // The AddTagResult is ignored. The view receives the tagName passed in, so
                        // the name shown is the one that was requested.
                        getView().showNewTag(tagName);
                    }
                }, this::onAddTagError);
    }

    private void onAddTagError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("添加标签失败！");
        }
    }


    /**
     * 获取自定义标签
     */

    public void loadCustomTags() {
        // getTags fills the custom list while getRecentTags fills the tag wall, and each has its
        // own error text.
        getModel().getTags()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onCustomTagsLoaded, this::onCustomTagsError);
    }

    private void onCustomTagsLoaded(List tags) throws Exception {
        getView().showTags(tags);
    }

    private void onCustomTagsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取自定义标签失败！");
        }
    }


}
