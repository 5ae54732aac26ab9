/*
 * Presenter that loads notices one page at a time and shows either the list or an empty state in
 * the NoticeListView. Failures show the ApiException message or a fixed fallback text.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.NoticeContract;

import app.remote.NoticeListSource;

import exception.ApiException;

public class NoticeListPresenter extends RxLifecyclePresenter<NoticeContract.NoticeListView, NoticeContract.NoticeListModel> {

    public NoticeListPresenter(NoticeContract.NoticeListView view, NoticeContract.NoticeListModel model) {
        super(view, model);
    }

    public NoticeListPresenter(NoticeContract.NoticeListView view) {
        // The default model is a NoticeListSource.
        this(view, new NoticeListSource());
    }

    @SuppressLint("checkResult")
    public void loadNotices(int page) {
        getModel()
                .getNotice(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::onNoticeListLoaded, this::onNoticeListError);
    }

    private void onNoticeListLoaded(PageResult pageResult) throws Exception {
        // The empty view is shown only when page 1 has no data. For example, an empty page 3 still
        // goes to showNoticeList.
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showNoticeEmpty();
        } else {
            getView().showNoticeList(pageResult);
        }
    }

    private void onNoticeListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            // The view is not given a separate error state here; it only receives a message.
            getView().showMessage("获取公告列表失败！");
        }
    }
}
