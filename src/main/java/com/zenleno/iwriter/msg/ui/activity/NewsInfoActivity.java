/*
 * Shows one news article. initView puts up the loading state, initData asks the presenter for the
 * article by the routed id, and showNewsInfo hides the state view and fills the title, time and
 * body. The body is rendered from HTML. hideLoading is the path that switches the state view to
 * its error page, while showMessage only shows a toast.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.NewsInfo;
import com.zenleno.iwriter.msg.ui.presenter.NewsDetailPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

import contract.NewsDetailContract;

/**
 * 资讯详情: one news article by id.
 */
@Route(path = "/main/message_news_info")
public class NewsInfoActivity extends BasePresenterActivity<NewsDetailPresenter> implements NewsDetailContract.View2 {
    @Autowired(name = "id")
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_info;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView)).setTitle("资讯详情");
        ((StateView) findViewById(R.id.stateView)).showLoading();
    }

    @Override
    protected void initData() {
        getPresenter().getNewsInfo2(id);
    }

    @Override
    public void showNewsInfo(NewsInfo info) {
        ((StateView) findViewById(R.id.stateView)).hideAll();
        ((TextView) findViewById(R.id.tv_title)).setText(info.getArticle_name());
        ((TextView) findViewById(R.id.tv_time)).setText(TimeUtils.getStrTimeNew(info.getArticle_addtime()));
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(String.valueOf(info.getArticle_content())));
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        ((StateView) findViewById(R.id.stateView)).showError();
    }
}
