/*
 * Loads a paged novel list into a ConsultView. It shows the list, shows a no-works state for an
 * empty first page, or shows an error that also ends loading.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.ConsultContract;

import app.remote.NovelListSource;
import exception.ApiException;

public class NovelListPresenter extends RxLifecyclePresenter<ConsultContract.ConsultView, ConsultContract.NovelListModel> {

    public NovelListPresenter(ConsultContract.ConsultView consultView) {
        this(consultView, new NovelListSource());
    }

    public NovelListPresenter(ConsultContract.ConsultView consultView, ConsultContract.NovelListModel novelListModel) {
        super(consultView, novelListModel);
    }


    private void showNovelList(PageResult simpleNovelPageResult) throws Exception {
        // Only page 1 with no novels triggers showNoWorks. An empty page 5 still goes to
        // showNovelList.
        if (simpleNovelPageResult.getCurrent_page() == 1 && simpleNovelPageResult.getData().isEmpty()) {
            getView().showNoWorks();
        }else {
            getView().showNovelList(simpleNovelPageResult);
        }

    }

    private void showNovelListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取作品列表失败！");
        }
        // Runs after either message, so hideLoading follows every failure.
        getView().hideLoading();
    }

    @SuppressLint("checkResult")
    public void loadNovelList(int page) {
        // The model is a NovelListModel while the view is a ConsultView. Only novelList(page) is
        // called.
        getModel().novelList(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showNovelList, this::showNovelListError);

    }

}
