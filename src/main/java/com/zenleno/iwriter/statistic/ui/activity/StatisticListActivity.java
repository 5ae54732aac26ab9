/*
 * Base for paged statistic lists. Subclasses report which record type they show and how to load
 * one page of it. This class owns the list, refresh layout and state view, tracks the page being
 * requested, and turns each result into a replace or an append plus the load-more state.
 * Pull-to-refresh loads page 1, scrolling to the end loads page + 1, and a failed later page rolls
 * the counter back.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.statistic.ui.adapter.InteractionAdapter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.base.presenter.BasePresenter;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.ArrayList;

/**
 * 数据详情列表页（作品、专栏）：type 1 订阅、2 打赏、3 礼物、4 催更，下拉刷新、上拉加载下一页
 */
public abstract class StatisticListActivity<P extends BasePresenter> extends BasePresenterActivity<P> {
    /**
     * Indexed by type(); entry 0 is empty so that indexes 1 to 4 match the type codes.
     */
    static final String[] TITLES = {"", "订阅详情", "打赏详情", "礼物详情", "催更详情"};

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    InteractionAdapter adapter;
    /**
     * Holds the page last requested, not the last received; loadPage sets it before calling load.
     */
    private int page = 1;

    /** 该类型记录的第 page 页 */
    protected abstract void load(int type, int page);

    protected abstract int type();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistic_detail;
    }

    @Override
    protected void initView() {
        // A type() outside 0 to 4 throws ArrayIndexOutOfBoundsException here.
        barView.setTitle(TITLES[type()]);
        adapter = new InteractionAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> loadPage(1));
        adapter.setOnLoadMoreListener(() -> loadPage(page + 1), rvList);
    }

    @Override
    protected void initData() {
        // The loading state stays up until showPage, hideLoading or showMessage hides or replaces
        // it.
        stateView.showLoading();
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        load(type(), page);
    }

    /**
     * 第一页替换列表，之后的页接在后面；到最后一页不再加载更多
     */
    public static void showPage(PageResult<?> result, InteractionAdapter adapter, StateView stateView, MyRefreshLayout freshView) {
        freshView.finishRefresh();
        stateView.hideAll();
        // current_page 1 replaces the rows, as after a refresh; for example, page 3 is appended
        // after the rows of pages 1 and 2.
        if (result.getCurrent_page() == 1) adapter.setNewData(new ArrayList<>(result.getData()));
        else adapter.addData(result.getData());
        // For example, current 3 of last 3 ends load-more; current 2 of 3 only completes it, so
        // the next scroll asks for page 3.
        if (result.getCurrent_page() >= result.getLast_page()) adapter.loadMoreEnd(true);
        else adapter.loadMoreComplete();
    }

    void showPage(PageResult<?> result) {
        showPage(result, adapter, stateView, mFreshView);
    }

    /**
     * 第一页为空
     */
    public void hideLoading() {
        mFreshView.finishRefresh();
        adapter.setNewData(new ArrayList<>());
        stateView.showEmptyWithText("暂无记录");
    }

    public void showMessage(String message) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // For a failed later page the counter steps back, so a retry asks for the same page: a
        // failed request for 4 sets page to 3, and the next load-more asks for 4 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(message);
    }
}
