/*
 * Shows one notice by the routed id, using the same layout as the article detail. A loading state
 * shows while loadNoticeDetail runs. Then either showNoticeDetail fills the title, time and text,
 * or showNoticeDetailError switches to the error view. Unlike the article screen, the notice text
 * is set as plain text, and messages from the presenter only show a toast.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.NoticeInfo;
import com.zenleno.iwriter.msg.ui.presenter.NoticeDetailPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

import contract.NoticeDetailContract;

/**
 * 公告详情: one notice by id.
 */
@Route(path = "/main/message_notice_info")
public class NoticeInfoActivity extends BasePresenterActivity<NoticeDetailPresenter> implements NoticeDetailContract.NoticeDetailView {
    @Autowired(name = "id")
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_info;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView)).setTitle("公告详情");
        ((StateView) findViewById(R.id.stateView)).showLoading();
    }

    @Override
    protected void initData() {
        getPresenter().loadNoticeDetail(id);
    }

    @Override
    public void showNoticeDetail(NoticeInfo info) {
        ((StateView) findViewById(R.id.stateView)).hideAll();
        ((TextView) findViewById(R.id.tv_title)).setText(info.getNews_title());
        ((TextView) findViewById(R.id.tv_time)).setText(TimeUtils.getStrTimeNew(info.getCreate_time()));
        ((TextView) findViewById(R.id.tv_content)).setText(info.getNews_info());
    }

    @Override
    public void showNoticeDetailError() {
        ((StateView) findViewById(R.id.stateView)).showError();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
