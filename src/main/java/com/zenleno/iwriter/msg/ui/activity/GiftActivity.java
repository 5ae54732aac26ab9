/*
 * Shows the user's gift records in a paged list with two tabs. One tab loads gifts by page; the
 * other loads gift details for the logged-in user's column id. isNovel picks which presenter call
 * loadData makes, and page is shared by refresh, load-more and tab switches. The presenter replies
 * through showGifts, showEmpty or showError. Scrolling keeps a running offset and switches the
 * title bar, status bar and tab colours between a transparent header and a white bar once the list
 * passes 145 dp.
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
import com.zenleno.iwriter.msg.ui.adapter.MsgGiftAdapter;
import com.zenleno.iwriter.msg.ui.presenter.GiftPresenter;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.GiftContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 礼物
 *
 */
@Route(path = "/main/message_gift")
public class GiftActivity extends BasePresenterActivity<GiftPresenter> implements GiftContract.GiftView {
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_novel_head)
    TextView tvNovelHead;
    @BindView(R.id.view_novel)
    View viewNovel;
    @BindView(R.id.ll_novel)
    LinearLayout llNovel;
    @BindView(R.id.tv_column_head)
    TextView tvColumnHead;
    @BindView(R.id.view_column)
    View viewColumn;
    @BindView(R.id.ll_column)
    LinearLayout llColumn;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;

    // 当前页码
    private int page = 1;

    private MsgGiftAdapter giftAdapter;

    /**
     * Running sum of vertical scroll deltas in pixels, compared against 145 dp to choose the
     * header style.
     */
    private int scrollOffset;
    private boolean barTransparent = false;
    /**
     * True while the header is in its transparent, white-text style; lets onScrolled restyle only
     * when crossing the threshold rather than on every scroll event.
     */
    private boolean headerTransparent = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
    }

    /**
     * Chooses the gift list over the column gift detail list in loadData; starts on the gift tab.
     */
    private boolean isNovel = true;


    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(event -> onPullRefresh(event));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the list's distance from its top.
                scrollOffset += dy;
                if (headerTransparent) {
                    // The switch to the opaque style at or beyond 145 dp and the switch back below
                    // it share one boundary, so each crossing restyles once.
                    if (scrollOffset >= ScreenUtils.dpToPx(145)) {
                        // 标题栏变色
                        headerTransparent = false;
                        barView.setTransparent(headerTransparent);
                        ImmersionBar.with(GiftActivity.this)
                                .statusBarDarkFont(true)
                                .statusBarColor(R.color.white)
                                .init();
                        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
                    }
                } else {
                    if (scrollOffset < ScreenUtils.dpToPx(145)) {
                        // 标题栏变色
                        headerTransparent = true;
                        barView.setTransparent(headerTransparent);
                        ImmersionBar.with(GiftActivity.this).statusBarDarkFont(false).transparentStatusBar().init();
                        tvColumnHead.setTextColor(getResources().getColor(R.color.white));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.white));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.white));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }

            }
        });
        mFreshView.setOnRefreshListener(event -> onSwipeRefresh(event));
        giftAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
    }

    @Override
    protected void initView() {
        giftAdapter = new MsgGiftAdapter(this);
        rvList.setAdapter(giftAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadData();
    }

    /**
     * 下拉刷新
     */
    private void onSwipeRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadData();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Incremented before loading; showError and the empty-page branch of showGifts decrement
        // it when that page does not arrive.
        page++;
        loadData();
    }

    public void loadData() {
        // Once the column tab is chosen with a non-zero column id, isNovel is false, so refresh
        // and load-more request that column's gift details.
        if (isNovel) {
            getPresenter().loadGifts(page);
        } else {
            getPresenter().loadGiftDetail(UserSessionManager.getInstance().getUserBean().getColumn_id(), page);
        }
    }

    public void switchTab(boolean isNovel) {
        // A column id of 0 keeps the field true, so later refresh and load-more stay on the gift
        // list even when the column tab was tapped.
        this.isNovel = isNovel || UserSessionManager.getInstance().getUserBean().getColumn_id() == 0;
        // Both tab titles and underlines go back to white here; the scroll listener and showEmpty
        // switch them to the title colour.
        tvColumnHead.setTextColor(getResources().getColor(R.color.white));
        tvNovelHead.setTextColor(getResources().getColor(R.color.white));
        viewColumn.setBackgroundColor(getResources().getColor(R.color.white));
        viewNovel.setBackgroundColor(getResources().getColor(R.color.white));
        // Each branch shows only its own underline. When it loads, it resets page to 1, toggles
        // novel-name display in the adapter and scrolls the list to the top.
        if (isNovel) {
            viewNovel.setVisibility(View.VISIBLE);
            viewColumn.setVisibility(View.INVISIBLE);
            page = 1;
            getPresenter().loadGifts(page);
            giftAdapter.setShowNovelName(true);
            rvList.smoothScrollToPosition(0);
        } else {
            viewNovel.setVisibility(View.INVISIBLE);
            viewColumn.setVisibility(View.VISIBLE);
            // Without a column id the column tab only moves the underline and sends no request,
            // leaving the current list in place.
            if (UserSessionManager.getInstance().getUserBean().getColumn_id() != 0) {
                page = 1;
                getPresenter().loadGiftDetail(UserSessionManager.getInstance().getUserBean().getColumn_id(), page);
                giftAdapter.setShowNovelName(false);
                rvList.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefreshIfRunning();
        // Only a failed load-more steps page back and marks the load as failed so it can be
        // retried; other errors just end the refresh and show a toast.
        if (giftAdapter.isLoading()) {
            page--;
            giftAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showGifts(PageResult<GiftDetail> data) {
        mFreshView.finishRefreshIfRunning();

        // The first page replaces the list, hides the state view and puts the window in
        // full-screen with a transparent status bar, so the tab row is pushed down by the status
        // bar height to stay below it.
        if (data.getCurrent_page() == 1) {
            giftAdapter.setNewData(data.getData());
            stateView.hideAll();

            ImmersionBar.with(GiftActivity.this).reset().statusBarDarkFont(false)
                    .fullScreen(true)
                    .transparentStatusBar()
                    .init();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlTab.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
            rlTab.setLayoutParams(layoutParams);
            // With barTransparent still false, this passes true and makes the bar transparent to
            // match the unscrolled header.
            barView.setTransparent(!barTransparent);
            if (data.getLast_page() == 1) {
                giftAdapter.loadMoreEnd(true);
            }
        } else if (data.getLast_page() == page) {
            giftAdapter.addData(data.getData());
            giftAdapter.loadMoreEnd(true);
        } else if (data.getData().size() == 0) {
            giftAdapter.loadMoreEnd(true);
            page--;
        } else {
            giftAdapter.addData(data.getData());
            giftAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        // With no records, the header takes the same white bar and dark-text style the scroll
        // listener applies past 145 dp.
        stateView.showEmptyWithImage(R.mipmap.icon_gift_empty, "暂无送礼记录");
        barView.setTransparent(false);
        ImmersionBar.with(GiftActivity.this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
    }

    @OnClick({R.id.ll_novel, R.id.ll_column})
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
}
