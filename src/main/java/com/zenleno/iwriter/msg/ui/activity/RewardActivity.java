/*
 * Shows a paged list of reward records under two tabs, one for novel rewards and one for the
 * user's column. currentPage and columnSelected decide what loadPage asks the presenter for. A
 * refresh resets to page 1, and a load-more increments the page first. The presenter answers
 * through showRewardPage, showEmpty or showMessage; these close the refresh and settle the
 * adapter's load-more state, and they step the page back when a request fails or returns empty. A
 * scroll listener adds up the scroll distance and switches the bar, status bar and tab colours
 * between a transparent style and a white one at 145dp.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.ui.adapter.MsgRewardAdapter;
import com.zenleno.iwriter.msg.ui.presenter.RewardPresenter;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import contract.RewardContract;

import java.util.ArrayList;

/**
 * 打赏记录
 */
@Route( path = "/main/message_reward" )
public class RewardActivity extends BasePresenterActivity<RewardPresenter>
        implements RewardContract.RewardView {
    @BindView( R.id.rv_list )
    MyRecyclerView rvList;
    @BindView( R.id.bar_view )
    BarView barView;
    @BindView( R.id.view_novel )
    View viewNovel;
    @BindView( R.id.ll_novel )
    LinearLayout llNovel;
    @BindView( R.id.view_column )
    View viewColumn;
    @BindView( R.id.ll_column )
    LinearLayout llColumn;
    @BindView( R.id.ll_tab )
    LinearLayout llTab;
    @BindView( R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView( R.id.state_view )
    StateView stateView;
    @BindView( R.id.mFreshView )
    MyRefreshLayout mFreshView;
    @BindView( R.id.tv_novel_head )
    TextView tvNovelHead;
    @BindView( R.id.tv_column_head )
    TextView tvColumnHead;

    // 打赏adapter
    private MsgRewardAdapter adapter;
    // 当前页码
    private int currentPage = 1;
    // 是否显示专栏打赏
    private boolean columnSelected = false;
    // 滑动距离
    private int scrollY;
    /**
     * Only assigned here, so showRewardPage always passes true to barView.setTransparent.
     */
    private boolean barDark = false;
    // 透明
    private boolean headerTransparent = true;

    /**
     * Both tabs go through switchTab; a click on any other id does nothing.
     */
    @OnClick( {R.id.ll_novel, R.id.ll_column})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_novel:
                switchTab(true);
                break;
            case R.id.ll_column:
                switchTab(false);
                break;
        }
    }

    /**
     * true selects novels and false the column. A switch restarts at page 1 and sets
     * columnSelected, so later refreshes and load-mores stay on that tab. It also tells the
     * adapter which row style to use and scrolls back to the top.
     */
    public void switchTab(boolean b) {
        if (b) {
            viewNovel.setVisibility(View.VISIBLE);
            viewColumn.setVisibility(View.INVISIBLE);
            currentPage = 1;
            columnSelected = false;
            // Setting this to false means the next scroll event below 145dp repaints the
            // transparent header style.
            headerTransparent = false;
            getPresenter().loadRewards(currentPage);
            adapter.setShowNovel(true);
            rvList.smoothScrollToPosition(0);
        } else {
            viewNovel.setVisibility(View.INVISIBLE);
            viewColumn.setVisibility(View.VISIBLE);
            // 加载专栏打赏
            if (UserSessionManager.getInstance().getUserBean().getColumn_id() == 0) return;
            currentPage = 1;
            columnSelected = true;
            // Setting this to true means the next scroll event at or past 145dp repaints the white
            // style.
            headerTransparent = true;
            // Column rewards come from loadRewardDetail, and paging and refresh follow the
            // selected tab.
            getPresenter().loadRewardDetail(UserSessionManager.getInstance().getUserBean().getColumn_id(), currentPage);
            adapter.setShowNovel(false);
            rvList.smoothScrollToPosition(0);
        }
    }

    /**
     * Called when a request fails. If the failure was a load-more, currentPage steps back so the
     * retry asks for the same page. For example, a failure on page 3 leaves currentPage at 2, and
     * the next load-more increments it to 3 again.
     */
    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showRewardPage(PageResult<RewardDetail> data) {
        mFreshView.finishRefresh();
        // The server's current_page decides the branch: page 1 replaces the list, and any later
        // page is appended.
        if (data.getCurrent_page() == 1) {
            // 第一页
            adapter.setNewData(data.getData());
            stateView.hideAll();
            // Page 1 switches to a full-screen transparent status bar. The tab row is then pushed
            // down by the status bar height so it is not drawn under it.
            ImmersionBar.with(this).reset().statusBarDarkFont(false).fullScreen(true).transparentStatusBar().init();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlTab.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
            rlTab.setLayoutParams(layoutParams);
            barView.setTransparent(!barDark);
            // A result with a single page ends loading at once, so the list never asks for page 2.
            if (data.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // Compares the server's last_page with the local currentPage. With last_page 3 and
            // currentPage 3, the items are appended and loading ends.
            if (data.getLast_page() == currentPage) {
                // 加载最后一页
                adapter.addData(data.getData());
                adapter.loadMoreEnd(true);
            } else {
                // If a page before last_page comes back empty, loading ends and currentPage steps
                // back to the last page that actually had data.
                if (data.getData().size() == 0) {
                    //提前结束
                    adapter.loadMoreEnd(true);
                    currentPage--;
                } else {
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        adapter.setNewData(new ArrayList<>());
        stateView.showEmptyWithImage(R.mipmap.icon_reward_empty, "暂无打赏记录");
        barView.setTransparent(false);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load always fetches novel rewards, because columnSelected starts as false.
        getPresenter().loadRewards(currentPage);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // This refresh listener is replaced by the one set further down, which also follows the
        // chosen tab.
        mFreshView.setOnRefreshListener(refreshLayout -> resetAndLoad());
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is the running sum of dy, so it measures how far the list has moved
                // since tracking began.
                scrollY += dy;
                // headerTransparent records which style is on screen, so colours change only when
                // 145dp is crossed and not on every scroll event. For example, at 140dp a further
                // 10dp scroll reaches 150dp and switches to white; scrolling back to 144dp
                // switches to transparent again.
                if (headerTransparent) {
                    if (scrollY >= ScreenUtils.dpToPx(145)) {
                        headerTransparent = false;
                        barView.setTransparent(false);
                        ImmersionBar.with(RewardActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
                        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
                    }
                } else {
                    if (scrollY < ScreenUtils.dpToPx(145)) {
                        headerTransparent = true;
                        barView.setTransparent(true);
                        ImmersionBar.with(RewardActivity.this).statusBarDarkFont(false).transparentStatusBar().init();
                        tvColumnHead.setTextColor(getResources().getColor(R.color.white));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.white));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.white));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });
        mFreshView.setOnRefreshListener(refreshLayout -> resetAndReload());
        // Load-more increments currentPage before the request. showMessage and the empty-page
        // branch of showRewardPage undo that increment.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
    }

    @Override
    protected void initAdapter() {
        // Creates the adapter that initListeners and switchTab call, so it must exist before they
        // run.
        adapter = new MsgRewardAdapter(RewardActivity.this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Always reloads novel rewards, whichever tab is selected.
     */
    private void resetAndLoad() {
        currentPage = 1;
        getPresenter().loadRewards(currentPage);
    }

    /**
     * Used by the active refresh listener; it restarts at page 1 of the selected tab.
     */
    private void resetAndReload() {
        currentPage = 1;
        loadPage();
    }

    private void loadNextPage() {
        currentPage++;
        loadPage();
    }

    /**
     * currentPage of the selected tab's list: the column's rewards or the novels'.
     */
    private void loadPage() {
        if (columnSelected) {
            getPresenter().loadRewardDetail(UserSessionManager.getInstance().getUserBean().getColumn_id(), currentPage);
        } else {
            getPresenter().loadRewards(currentPage);
        }
    }
}
