/*
 * Shows a paged list of monthly-ticket records loaded through the presenter's loadMonthTicket. The
 * presenter answers with showMonths, showEmpty or showError, which update the adapter, the page
 * counter and the load-more state. Refresh resets the counter to 1, and load-more increments it
 * before asking. A scroll listener sums vertical movement and switches the title bar and status
 * bar between transparent and opaque at 145dp.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgMonth;
import com.zenleno.iwriter.msg.ui.adapter.MsgMonthAdapter;
import com.zenleno.iwriter.msg.ui.presenter.MonthTicketPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.MonthTicketContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: 月票
 */
@Route(path = "/main/message_month")
public class MonthActivity extends BasePresenterActivity<MonthTicketPresenter> implements MonthTicketContract.MonthTicketView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;

    /**
     * Created in initView and used in initListener, so the order of those two calls matters.
     */
    private MsgMonthAdapter adapter;
    /**
     * Page last requested. showMonths and showError compare against it and may step it back.
     */
    private int page = 1;


    /**
     * Running sum of the list's vertical scroll deltas in pixels.
     */
    private int scrollDistance;
    /**
     * Read only as !isTitleOpaque when the first page arrives, so the bar is made transparent
     * then.
     */
    private boolean isTitleOpaque=false;
    /**
     * Tracks the bar's current look so restyling happens only when the threshold is crossed.
     */
    private boolean isBarTransparent=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadMonthTicket(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefreshFirst);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: if dpToPx(145) is 435, a total of 500 turns the bar opaque, and
                // dropping back to 400 turns it transparent again.
                scrollDistance+=dy;
                if (isBarTransparent){
                    if(scrollDistance>=ScreenUtils.dpToPx(145)){
                        isBarTransparent=false;
                        barView.setTransparent(false);
                        ImmersionBar.with(MonthActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
                    }
                }else{
                    if(scrollDistance<ScreenUtils.dpToPx(145)){
                        isBarTransparent=true;
                        barView.setTransparent(true);
                        ImmersionBar.with(MonthActivity.this).statusBarDarkFont(false).transparentStatusBar().init();
                    }
                }
            }
        });

        // Registered after onRefreshFirst. Both handlers perform the same reload of page 1.
        mFreshView.setOnRefreshListener(this::onRefreshAgain);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
    }

    @Override
    protected void initView() {
        adapter = new MsgMonthAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // A failed load-more steps the counter back so the same page is requested again. A failure
        // on page 1 only stops the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMonths(PageResult<MsgMonth> pageResult) {

        mFreshView.finishRefresh();
        // Page 1 replaces the list. Later pages append, and the last page or an empty non-last
        // page ends loading. Example with last_page 2: page 2 appends and then ends.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            stateView.hideAll();
            ImmersionBar.with(MonthActivity.this).reset().statusBarDarkFont(false).fullScreen(true).transparentStatusBar().init();
            // Here the status bar offset goes on the bar itself as a top margin, so the bar sits
            // below the full-screen status bar.
            ViewGroup.MarginLayoutParams barParams=(ViewGroup.MarginLayoutParams)barView.getLayoutParams();
            barParams.topMargin=ScreenUtils.getStatusBarHeight();
            barView.setLayoutParams(barParams);
            barView.setTransparent(!isTitleOpaque);
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else if (pageResult.getLast_page() == page) {
            adapter.addData(pageResult.getData());
            adapter.loadMoreEnd(true);
        } else if (pageResult.getData().size() == 0) {
            adapter.loadMoreEnd(true);
            page--;
        } else {
            adapter.addData(pageResult.getData());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Only the empty state is shown; the bar and status bar keep whatever look they already
        // had.
        stateView.showEmptyWithImage(R.mipmap.icon_month_empty, "暂无月票记录");
    }

    private void onRefreshFirst(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadMonthTicket(page);
    }

    private void onRefreshAgain(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadMonthTicket(page);
    }

    private void onLoadMore() {
        // The counter moves before the request, and showMonths may roll it back.
        page++;
        getPresenter().loadMonthTicket(page);
    }
}
