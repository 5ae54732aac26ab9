/*
 * Shows a paged list of feedback messages. initView builds the adapter; initListener wires item
 * taps, pull-to-refresh and load-more; initData asks the presenter for page 1. The presenter
 * answers through showFeedbacks, showEmpty or showError. These stop the refresh and load-more
 * spinners and keep the page counter in step with what was actually loaded. Tapping an item routes
 * to the suggestion detail screen.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.iwriter.msg.ui.adapter.FeedbackAdapter;
import com.zenleno.iwriter.msg.ui.presenter.FeedbackPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import app.contract2.FeedbackContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 站内信-意见反馈
 *
 */
@Route(path = "/main/message_feedback")
public class FeedbackActivity extends BasePresenterActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    private FeedbackAdapter feedbackAdapter;

    // 当前页码
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadFeedback(page);
    }


    @Override
    protected void initListener() {
        super.initListener();
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> openSuggestDetail(adapter,view,position));
        mFreshView.setOnRefreshListener(event -> onRefresh(event));
        feedbackAdapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
    }

    @Override
    protected void initView() {
        feedbackAdapter = new FeedbackAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(feedbackAdapter);

    }

    private void openSuggestDetail(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when the position has no item, so the route is only built for a real
        // entry; its id goes out as "id" and its status name as "title".
        MsgSuggest msgSuggest = feedbackAdapter.getItem(position);
        if (msgSuggest==null)return;
        ARouter.getInstance().build("/main/message_suggest")
                .withInt("id",feedbackAdapter.getItem(position).getId())
                .withString("title",feedbackAdapter.getItem(position).getStatus_name())
                .navigation();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadFeedback(page);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Advances before the request; showError and the empty-page branch of showFeedbacks step
        // it back if that page never arrives.
        page++;
        getPresenter().loadFeedback(page);
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more rolls the page back, so the next load-more retries the same
        // page; a failed refresh leaves page at 1.
        if (feedbackAdapter.isLoading()) {
            page--;
            feedbackAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showFeedbacks(PageResult<MsgSuggest> data) {
        mFreshView.finishRefreshIfRunning();

        // Page 1 replaces the list and hides any empty state; when the server reports only one
        // page, load-more is closed right away.
        if (data.getCurrent_page() == 1) {
            feedbackAdapter.setNewData(data.getData());
            stateView.hideAll();
            if (data.getLast_page() == 1) {
                feedbackAdapter.loadMoreEnd(true);
            }
        } else if (data.getLast_page() == page) {
            feedbackAdapter.addData(data.getData());
            feedbackAdapter.loadMoreEnd(true);
        } else if (data.getData().size() == 0) {
            feedbackAdapter.loadMoreEnd(true);
            page--;
        } else {
            feedbackAdapter.addData(data.getData());
            feedbackAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        stateView.showEmpty();
    }
}
