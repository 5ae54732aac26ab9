/*
 * Shows editor letters page by page. Pull-to-refresh reloads page 1, and load-more asks the
 * presenter for the next page. The page field is shared state: load methods advance or reset it
 * before calling loadEditorLetters, and the callbacks roll it back when a later page fails or
 * comes back empty. The first page switches to a transparent status bar, and scrolling past a
 * fixed distance flips the bar between transparent and solid.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.iwriter.msg.ui.adapter.MsgEditorAdapter;
import com.zenleno.iwriter.msg.ui.presenter.EditorLetterPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import app.contract2.MsgEditorContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 编辑来函
 *
 */
@Route(path = "/main/message_editor")
public class EditorActivity extends BasePresenterActivity<EditorLetterPresenter> implements MsgEditorContract.MsgEditorView {
    @BindView(com.zenleno.iwriter.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.iwriter.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.iwriter.R.id.barView)
    BarView barView;

    /**
     * Created in initView; initListener attaches load-more and click listeners to it, so it must
     * exist before listeners are set.
     */
    private MsgEditorAdapter adapter;
    /**
     * The page last requested, starting at 1. loadNextPage raises it before each request.
     */
    private int page = 1;
    private int scrollDistance;
    /**
     * Nothing in this class sets barSolid, so showEditors always makes the bar transparent on page
     * 1.
     */
    private boolean barSolid = false;
    /**
     * Current bar style. Checking it first means the style is reapplied only when the threshold is
     * crossed, not on every scroll event.
     */
    private boolean barTransparent = true;


    @Override
    public void showError(String message) {
        mFreshView.finishRefresh();
        // After a failed load-more, page steps back so the next attempt asks for the same page.
        // For example, if page 3 fails, page becomes 2 and the next loadNextPage requests 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void showEditors(PageResult<MsgEditor> result) {
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.hideAll();
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .fullScreen(true)
                    .transparentStatusBar()
                    .init();
            // With the status bar made transparent, the bar gets a top margin equal to the status
            // bar height so it is not drawn beneath it.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight();
            barView.setLayoutParams(params);
            barView.setTransparent(!barSolid);
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // Example: with last_page 4 and page 4, the final rows are added and load-more ends.
            // With page 2 and no rows, load-more ends and page returns to 1.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd(true);
            } else if (result.getData().size() == 0) {
                adapter.loadMoreEnd(true);
                page--;
            } else {
                adapter.addData(result.getData());
                adapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithImage(com.zenleno.iwriter.R.mipmap.icon_editor_empty, "暂无编辑来函记录");
    }

    @Override
    protected void initBefore() {
        super.initBefore();

    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadEditorLetters(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(event -> reloadFirstPage(event));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // Switch the bar between transparent and solid once the header is scrolled past
                if (barTransparent) {
                    // If 145 dp came to 435 px, scrolls of 300 then 200 sum to 500 and make the
                    // bar solid. Scrolling back under 435 restores the transparent style.
                    if (scrollDistance >= ScreenUtils.dpToPx(145)) {
                        barTransparent = false;
                        barView.setTransparent(barTransparent);
                        ImmersionBar.with(EditorActivity.this)
                                .statusBarDarkFont(true)
                                .statusBarColor(com.zenleno.iwriter.R.color.white)
                                .init();
                    }
                } else {
                    if (scrollDistance < ScreenUtils.dpToPx(145)) {
                        barTransparent = true;
                        barView.setTransparent(barTransparent);
                        ImmersionBar.with(EditorActivity.this)
                                .statusBarDarkFont(false)
                                .transparentStatusBar()
                                .init();
                    }
                }
            }
        });
        // Pull-to-refresh resets page to 1 and reloads from the first page.
        mFreshView.setOnRefreshListener(event -> reloadFirstPageOnRefresh(event));
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * The adapter parameter shadows the field, so this.adapter is used. getItem can return null
     * for an out-of-range position, hence the check.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgEditor editor = this.adapter.getItem(position);
        int id = view.getId();
        if (id == com.zenleno.iwriter.R.id.ll_content || id == com.zenleno.iwriter.R.id.rl_detail) {
            if (editor != null) {
                // Only taps on ll_content or rl_detail open the detail route, passing the letter
                // as the Parcelable extra "editor".
                ARouter.getInstance().build("/main/message_editor_info").withParcelable("editor", editor).navigation();
            }
        }
    }

    private void loadNextPage() {
        page++;
        getPresenter().loadEditorLetters(page);
    }

    private void reloadFirstPageOnRefresh(RefreshLayout event) {
        page = 1;
        getPresenter().loadEditorLetters(page);
    }


    private void reloadFirstPage(RefreshLayout event) {
        page = 1;
        getPresenter().loadEditorLetters(page);
    }

    @Override
    protected void initView() {
        adapter = new MsgEditorAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_editor;
    }
}
