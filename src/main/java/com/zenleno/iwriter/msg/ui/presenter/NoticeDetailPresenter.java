/*
 * Presenter that loads a single notice by id and shows it in the NoticeDetailView. On failure it
 * first shows a message, either the ApiException's message or a fixed fallback, and then switches
 * the view to its error state.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.NoticeInfo;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import io.reactivex.functions.Consumer;

import contract.NoticeDetailContract;

import app.remote.NoticeInfoSource;

import exception.ApiException;

public class NoticeDetailPresenter extends RxLifecyclePresenter<NoticeDetailContract.NoticeDetailView, NoticeDetailContract.NoticeDetailModel> {

    public NoticeDetailPresenter(NoticeDetailContract.NoticeDetailView view, NoticeDetailContract.NoticeDetailModel model) {
        super(view, model);
    }

    public NoticeDetailPresenter(NoticeDetailContract.NoticeDetailView view) {
        // The default model is a NoticeInfoSource.
        this(view, new NoticeInfoSource());
    }

    @SuppressLint("checkResult")
    public void loadNoticeDetail(int id) {
        getModel()
                .getNoticeInfo2(id)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(new Consumer<NoticeInfo>() {
                    @Override
                    public void accept(NoticeInfo noticeInfo) throws Exception {
                        getView().showNoticeDetail(noticeInfo);
                    }
                }, this::onNoticeDetailError);
    }

    private void onNoticeDetailError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取公告详情失败！");
        }
        // This runs for both kinds of error, after the message has been shown.
        getView().showNoticeDetailError();
    }
}
