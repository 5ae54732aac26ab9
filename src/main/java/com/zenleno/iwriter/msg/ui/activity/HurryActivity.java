/*
 * Shows a paged list of hurry-ticket records in one of two tabs, novel or column, with isNovel
 * choosing the source. The presenter fetches a page and answers with showHurries, showEmpty or
 * showError, which update the adapter, the page counter and the load-more state. Refresh and tab
 * switches reset page to 1, and load-more increments it before asking. A scroll listener sums
 * vertical movement and switches the title bar, status bar and tab header colours between
 * transparent and opaque at 145dp. Tab clicks go through switchTab, which restarts paging for the
 * chosen source.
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
import com.zenleno.iwriter.msg.ui.adapter.MsgHurryAdapter;
import com.zenleno.iwriter.msg.ui.presenter.HurryPresenter;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.PageResult;

import app.contract2.HurryContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: 催更票
 */
@Route(path = "/main/message_hurry")
public class HurryActivity extends BasePresenterActivity<HurryPresenter> implements HurryContract.View2 {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;

    /**
     * Created in initView and dereferenced in initListener, so initView must have run before
     * initListener.
     */
    private MsgHurryAdapter adapter;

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

    /**
     * Running sum of the list's vertical scroll deltas in pixels; it rises when scrolling down and
     * falls when scrolling up.
     */
    private int scrollDistance;

    /**
     * Page the last request asked for. The result and error callbacks compare against this value
     * and may step it back.
     */
    private int page = 1;

    /**
     * Read only as !isTitleOpaque when the first page arrives, so with its value of false the bar
     * is made transparent at that point.
     */
    private boolean isTitleOpaque = false;
    /**
     * Mirrors the bar's current look, so the scroll listener restyles only when the 145dp line is
     * crossed and not on every scroll event.
     */
    private boolean isBarTransparent = true;
    /**
     * Selects which presenter call loadPage makes. switchTab keeps it true whenever the user's
     * column id is 0.
     */
    public boolean isNovel=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hurry;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load always requests the novel list, which matches the default isNovel of
        // true.
        getPresenter().getHurry2(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onNovelRefresh);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: if dpToPx(145) is 435, scrolling down 300px and then 200px gives 500
                // and turns the bar opaque. Scrolling back up 100px gives 400 and turns it
                // transparent again.
                scrollDistance += dy;
                if (isBarTransparent) {
                    if (scrollDistance >= ScreenUtils.dpToPx(145)) {
                        isBarTransparent = false;
                        barView.setTransparent(false);
                        // Dark status icons on a white status bar, with title-coloured headers and
                        // indicators, keep the tabs readable once the bar is opaque.
                        ImmersionBar.with(HurryActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
                        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
                    }
                } else {
                    if (scrollDistance < ScreenUtils.dpToPx(145)) {
                        isBarTransparent = true;
                        barView.setTransparent(true);
                        // Reverses the opaque style: light status icons over a transparent status
                        // bar, with white headers and indicators.
                        ImmersionBar.with(HurryActivity.this).statusBarDarkFont(false).transparentStatusBar().init();

                        tvColumnHead.setTextColor(getResources().getColor(R.color.white));
                        tvNovelHead.setTextColor(getResources().getColor(R.color.white));
                        viewColumn.setBackgroundColor(getResources().getColor(R.color.white));
                        viewNovel.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });

        // Registered after onNovelRefresh. This handler reloads page 1 from whichever source
        // isNovel selects.
        mFreshView.setOnRefreshListener(this::onColumnRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
    }

    @Override
    protected void initView() {
        adapter = new MsgHurryAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // A page above 1 means a load-more failed. Stepping the counter back makes the next
        // load-more ask for the same page, so a failed page 3 leaves page at 2. A first-page
        // failure only ends the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showHurries(PageResult<HurryDetail> pageResult) {
        mFreshView.finishRefresh();
        // Page 1 replaces the list. Later pages are checked against the local counter. Example
        // with last_page 3: page 2 appends and keeps load-more on, while page 3 appends and ends
        // it.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            stateView.hideAll();
            // Re-applies a full-screen, transparent status bar for the first page. The tab row is
            // then pushed down by the status bar height so it is not drawn beneath it.
            ImmersionBar.with(HurryActivity.this).reset().statusBarDarkFont(false).fullScreen(true).transparentStatusBar().init();
            ViewGroup.MarginLayoutParams tabParams=(ViewGroup.MarginLayoutParams)rlTab.getLayoutParams();
            tabParams.topMargin=ScreenUtils.getStatusBarHeight();
            rlTab.setLayoutParams(tabParams);
            barView.setTransparent(!isTitleOpaque);
            // A result with only one page leaves nothing more to load.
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
        // With nothing in the list under the bar, the empty state forces the opaque look: white
        // status bar with dark icons, and title-coloured headers and indicators.
        mFreshView.finishRefresh();
        stateView.showEmptyWithImage(R.mipmap.icon_hurry_empty, "暂无催更票记录");
        barView.setTransparent(false);
        ImmersionBar.with(HurryActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        tvColumnHead.setTextColor(getResources().getColor(R.color.title_color));
        tvNovelHead.setTextColor(getResources().getColor(R.color.title_color));
        viewColumn.setBackgroundColor(getResources().getColor(R.color.title_color));
        viewNovel.setBackgroundColor(getResources().getColor(R.color.title_color));
    }


    private void onNovelRefresh(RefreshLayout refreshEvent) {
        // Always reloads the novel list from page 1, whichever tab is currently shown.
        page = 1;
        getPresenter().getHurry2(page);
    }

    private void onColumnRefresh(RefreshLayout refreshEvent) {
        // Unlike onNovelRefresh, this reloads page 1 from the source that isNovel selects.
        page = 1;
        loadPage();
    }

    /**
     * page is bumped before the request. showHurries rolls it back only when a non-last page
     * comes back empty.
     */
    private void onLoadMore() {
        page++;
        loadPage();
    }

    /**
     * Sends a page request to the novel or column endpoint. The column call reads the column id
     * from the current user session on each request.
     */
    public void loadPage(){
        if(isNovel){
            getPresenter().getHurry2(page);
        }else{
            getPresenter().getColumnHurry(UserSessionManager.getInstance().getUserBean().getColumn_id(),page);
        }
    }

    @OnClick({R.id.ll_column, R.id.ll_novel})
    public void onClick(View view) {
        // Each tab container maps to switchTab. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_column:
                switchTab(false);
                break;
            case R.id.ll_novel:
                switchTab(true);
                break;
        }

    }

    public void switchTab(boolean novel){
        // True for the novel tab, and also forced true when the user's column id is 0, so loadPage
        // never requests column 0.
        isNovel=novel||UserSessionManager.getInstance().getUserBean().getColumn_id()==0;
        // Both headers and both indicators are reset to white first, whatever the current scroll
        // state. Only the chosen indicator is then left visible.
        tvColumnHead.setTextColor(getResources().getColor(R.color.white));
        tvNovelHead.setTextColor(getResources().getColor(R.color.white));
        viewColumn.setBackgroundColor(getResources().getColor(R.color.white));
        viewNovel.setBackgroundColor(getResources().getColor(R.color.white));

        if(novel){
            viewNovel.setVisibility(View.VISIBLE);
            viewColumn.setVisibility(View.INVISIBLE);
            // Resets paging, tells the adapter which mode to render and scrolls to the top, while
            // the new first page is still loading.
            page=1;
            getPresenter().getHurry2(page);
            adapter.setShowNovel(true);
            rvList.smoothScrollToPosition(0);
        }else{
            viewNovel.setVisibility(View.INVISIBLE);
            viewColumn.setVisibility(View.VISIBLE);
            // A column id of 0 means no column to load. The indicator still switches but isNovel
            // stays true, and the list, adapter mode and page are left as they were.
            if(UserSessionManager.getInstance().getUserBean().getColumn_id()!=0){
                page=1;
                getPresenter().getColumnHurry(UserSessionManager.getInstance().getUserBean().getColumn_id(),page);
                adapter.setShowNovel(false);
                rvList.smoothScrollToPosition(0);
            }
        }
    }
}
