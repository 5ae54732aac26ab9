/*
 * Loads a work's volume list and its paged chapter lists for a view. Each public method subscribes
 * to one model call, binds it to the lifecycle and applies resultTransformer, then routes the
 * outcome to a private success handler or error handler. The error handlers show the ApiException
 * message when there is one and otherwise a fixed fallback text. The two page loaders share one
 * empty rule, and both deliver their pages to the view's onCommentsLoaded.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import contract.ChapterListContract;
import exception.ApiException;
import app.remote.ChapterListSource;
import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import java.util.List;

public class ChapterListPresenter extends RxLifecyclePresenter<ChapterListContract.View, ChapterListContract.Model>{


    public ChapterListPresenter(ChapterListContract.View view) {
        this(view, new ChapterListSource());
    }

    public ChapterListPresenter(ChapterListContract.View view, ChapterListContract.Model model) {
        super(view, model);
    }

    /**
     * Requests a page through getSegmentList. loadChapterPage calls getChapterList instead, but
     * both pass id, vid and page through unchanged and end in the same view callbacks.
     */
    @SuppressLint("checkResult")
    public void loadChapterList(int id,int vid,int page) {
        getModel().getSegmentList(id,vid,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onChapterListLoaded, this::onChapterListError);
    }

    private void onChapterListError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showError(e.getMessage());
        }else{
            getView().showError("获取章节目录失败！");
        }
    }

    private void onChapterListLoaded(PageResult result) throws Exception {
        // Only an empty first page counts as empty. For example, current_page 1 with no data calls
        // showEmpty, while current_page 3 with no data still goes to onCommentsLoaded as an empty
        // page.
        if(1==result.getCurrent_page()&&result.getData().isEmpty()){
            getView().showEmpty();
        }else {
            getView().onCommentsLoaded(result);
        }
    }

    @SuppressLint("checkResult")
    public void loadVolumes(int id) {
        getModel().getVolumeList(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onVolumesLoaded, this::onVolumesError);
    }

    private void onVolumesError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showError(e.getMessage());
        }else{
            getView().showError("获取分卷失败！");
        }

        // Only a failed volume load also calls onLoadFailed; the chapter-page errors just show a
        // message.
        getView().onLoadFailed();
    }

    /**
     * The list arrives as a raw List and is passed on without any element type check.
     */
    private void onVolumesLoaded(List volumes) throws Exception {
        getView().onVolumesLoaded(volumes);
    }

    @SuppressLint("checkResult")
    public void loadChapterPage(int id, int vid, int page) {
        getModel().getChapterList(id,vid,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onChapterPageLoaded, this::onChapterPageError);
    }

    private void onChapterPageError(Throwable e) throws Exception {
        if(e instanceof ApiException){
            getView().showError(e.getMessage());
        }else{
            getView().showError("获取章节目录失败！");
        }
    }

    private void onChapterPageLoaded(PageResult result) throws Exception {
        // Same rule as onChapterListLoaded: an empty page 1 shows the empty state, and every other
        // page is handed to the view.
        if(1==result.getCurrent_page()&&result.getData().isEmpty()){
            getView().showEmpty();
        }else {
            getView().onCommentsLoaded(result);
        }
    }
}
