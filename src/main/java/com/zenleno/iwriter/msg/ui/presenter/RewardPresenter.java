/*
 * Loads two paged reward lists and shows both through showRewardPage: the general reward messages,
 * and the reward records for one id. Each path has its own error handler with its own fallback
 * text. Both success handlers apply the first-page-empty rule.
 */
package com.zenleno.iwriter.msg.ui.presenter;

import android.annotation.SuppressLint;

import com.zenleno.libservice.server.entity.PageResult;
import com.zenleno.libservice.service.presenter.RxLifecyclePresenter;

import contract.RewardContract;

import app.remote.RewardSource;
import exception.ApiException;

public class RewardPresenter extends RxLifecyclePresenter<RewardContract.RewardView, RewardContract.RewardModel> {

    public RewardPresenter(RewardContract.RewardView rewardView) {
        this(rewardView,new RewardSource());
    }

    public RewardPresenter(RewardContract.RewardView rewardView, RewardContract.RewardModel rewardModel) {
        super(rewardView, rewardModel);
    }

    /**
     * Shows an ApiException's message, or otherwise the fallback for reward messages.
     */
    private void onRewardError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        }else {
            getView().showMessage("获取打赏消息失败！");
        }
    }

    /**
     * Page 1 with no records calls showEmpty. A later empty page still reaches showRewardPage.
     */
    private void showRewardDetail(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showRewardPage(pageResult);
        }
    }

    /**
     * Uses a different fallback text from onRewardError.
     */
    private void showRewardDetailError(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            getView().showMessage(throwable.getMessage());
        } else {
            getView().showMessage("获取打赏详情失败！");
        }
    }

    /**
     * Applies the same rule and view method as showRewardDetail, so both lists reach the view the
     * same way.
     */
    private void showRewards(PageResult pageResult) throws Exception {
        if (pageResult.getCurrent_page() == 1 && pageResult.getData().isEmpty()) {
            getView().showEmpty();
        }else {
            getView().showRewardPage(pageResult);
        }

    }

    @SuppressLint("checkResult")
    public void loadRewardDetail(int novel_id,int page) {
        // novel_id and page are forwarded to getColumnRewardList as given.
        getModel().getColumnRewardList(novel_id,page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showRewardDetail,this::showRewardDetailError);
    }


    @SuppressLint("checkResult")
    public void loadRewards(int page) {
        // Sends only the page number. Failures show onRewardError's fallback.
        getModel().getReward(page)
                .compose(bindToLifecycle())
                .compose(resultTransformer())
                .subscribe(this::showRewards, this::onRewardError);
    }



}
