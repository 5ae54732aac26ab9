/*
 * Presenter that loads four kinds of comment poster lists (novel, role, paragraph and chapter)
 * from the model and shows them in a CommentListView. Each load method runs the model call through
 * bindToLifecycle and resultTransformer. It then hands the list to showPosters together with the
 * caller's flag, which is returned unchanged and never sent to the model. Each kind has its own
 * error handler, which shows the ApiException message or a fallback text specific to that kind.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.CommentContract2;

import app.remote.CommentPosterSource;

import java.util.List;

import exception.ApiException;

public class CommentListPresenter extends RxLifecyclePresenter<CommentContract2.CommentListView, CommentContract2.CommentListModel> {
    public CommentListPresenter(CommentContract2.CommentListView view, CommentContract2.CommentListModel model) {
        super(view, model);
    }

    public CommentListPresenter(CommentContract2.CommentListView view) {
        // The default model is a CommentPosterSource.
        this(view, new CommentPosterSource());
    }

    @SuppressLint("checkResult")
    public void loadNovelComments(int flag) {
        this.getModel()
                .getNovelPoster()
                .compose(bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe(list -> onNovelCommentsLoaded(flag, list), this::onNovelCommentsError);
    }

    /**
     * The list arrives as a raw List and is passed to the view without checks for empty or null.
     */
    private void onNovelCommentsLoaded(int flag, List posters) throws Exception {
        getView().showPosters(posters, flag);
    }

    /**
     * Failures never call showPosters, so the view keeps whatever list it already had.
     */
    private void onNovelCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取书评列表失败！");
        }
    }

    @SuppressLint("checkResult")
    public void loadRoleComments(int flag) {
        this.getModel()
                .getNovelRolePoster()
                .compose(bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe(list -> onRoleCommentsLoaded(flag, list), this::onRoleCommentsError);
    }

    private void onRoleCommentsLoaded(int flag, List posters) throws Exception {
        getView().showPosters(posters, flag);
    }

    private void onRoleCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取角色评论列表失败！");
        }
    }

    @SuppressLint("checkResult")
    public void loadParaComments(int flag) {
        this.getModel()
                .getParaPoster()
                .compose(bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe(list -> onParaCommentsLoaded(flag, list), this::onParaCommentsError);
    }

    private void onParaCommentsLoaded(int flag, List posters) throws Exception {
        getView().showPosters(posters, flag);
    }

    private void onParaCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取段评列表失败！");
        }
    }

    @SuppressLint("checkResult")
    public void loadChapterComments(int flag) {
        this.getModel()
                .getChapterPoster()
                .compose(bindToLifecycle())
                .compose(this.resultTransformer())
                .subscribe(list -> onChapterCommentsLoaded(flag, list), this::onChapterCommentsError);
    }

    /**
     * Every success handler here calls the same showPosters method; only the flag tells the lists
     * apart.
     */
    private void onChapterCommentsLoaded(int flag, List posters) throws Exception {
        getView().showPosters(posters, flag);
    }

    private void onChapterCommentsError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        } else {
            getView().showError("获取章评列表失败！");
        }
    }
}
