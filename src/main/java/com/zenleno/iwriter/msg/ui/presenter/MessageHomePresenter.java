/*
 * Feeds the message home screen from two independent requests: one for the banner list and one for
 * the home summary. Each result is forwarded straight to the view. The two error handlers differ,
 * and the banner handler reports less.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.iwriter.msg.server.entity.MsgHome;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import app.contract2.MessageHomeContract;

import java.util.List;

import app.remote.MsgHomeRemote;
import exception.ApiException;

public class MessageHomePresenter extends RxLifecyclePresenter<MessageHomeContract.MessageHomeView,MessageHomeContract.MessageHomeModel> {

    public MessageHomePresenter(MessageHomeContract.MessageHomeView messageHomeView) {
        this(messageHomeView,new MsgHomeRemote());
    }

    public MessageHomePresenter(MessageHomeContract.MessageHomeView messageHomeView, MessageHomeContract.MessageHomeModel messageHomeModel) {
        super(messageHomeView, messageHomeModel);
    }


    /**
     * Server-side errors show the server's own message only; any other failure also calls
     * hideLoading so the screen can show its error state.
     */
    private void showHomeError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }else {
            getView().showError("获取消息失败！");
            getView().hideLoading();
        }
    }

    /**
     * The list from getBanners is passed unchanged to showBanners.
     */
    private void showMessageList(List messageList) throws Exception {
        getView().showBanners(messageList);
    }

    /**
     * Only an ApiException reaches the view. Any other banner failure shows nothing and does not
     * call hideLoading.
     */
    private void showMessageListError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showError(throwable.getMessage());
        }
    }

    /**
     * The MsgHome summary is forwarded unchanged to showHomeInfo.
     */
    private void showHome(MsgHome msgHome) throws Exception {
        getView().showHomeInfo(msgHome);
    }

    @SuppressLint("checkResult")
    public void loadMessageList() {
        // Can be called independently of loadHome; neither request waits for the other.
        getModel().getBanners()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showMessageList,this::showMessageListError);

    }


    @SuppressLint("checkResult")
    public void loadHome() {
        // Its error handler, showHomeError, is the only handler in this class that can call
        // hideLoading.
        getModel().getHomeInfo()
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showHome,this::showHomeError);

    }
}
