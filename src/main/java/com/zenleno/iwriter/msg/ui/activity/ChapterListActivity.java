/*
 * Shows the comments of one novel, one volume at a time, with paging. The list is filled from
 * presenter callbacks. initParams checks the launch extras, then loadData asks for the volumes.
 * onVolumesLoaded picks a volume, resets to page 1 and calls loadComments. onCommentsLoaded then
 * fills the adapter or appends to it. commentType decides which presenter call loads comments and
 * which screen a tap or a sort choice opens. A Volume posted on EventBus switches the shown volume
 * and restarts paging.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.zenleno.iwriter.msg.component.dialog.SortPopupWindow;
import com.zenleno.iwriter.msg.server.entity.ChapterCommentInfo;
import com.zenleno.iwriter.msg.ui.adapter.ChapterListAdapter;
import com.zenleno.iwriter.msg.ui.presenter.ChapterListPresenter;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;
import com.shuyu.waveview.R;

import contract.ChapterListContract;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 *
 * 章节评论列表（段评/章评）
 *
 */
@Route(path = "/main/message_chapter_list")
public class ChapterListActivity extends BasePresenterActivity<ChapterListPresenter> implements ChapterListContract.View {

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_name")
    String novelName;
    @Autowired(name = "type")
    int commentType;

    @BindView(com.zenleno.iwriter.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.iwriter.R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.iwriter.R.id.mBarView)
    BarView mBarView;
    @BindView(com.zenleno.iwriter.R.id.tv_volume)
    SuperTextView tvVolume;
    @BindView(com.zenleno.iwriter.R.id.rl_volume)
    RelativeLayout rlVolume;

    private ChapterListAdapter adapter;

    /**
     * The 1-based page last requested. onLoadMore raises it before the request, and showError or
     * an empty middle page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Stays null until volumes load or a Volume event arrives, and loadComments does nothing while
     * it is null. A refresh keeps it, so the same volume is reloaded.
     */
    private Volume selectedVolume;

    /**
     * The adapter argument comes from the click listener and is not used; the item is read from
     * the field. Integer.parseInt throws NumberFormatException if the item's novel id string is
     * not a plain integer.
     */
    private void openComment(BaseQuickAdapter adapter, View view, int position) {
        ChapterCommentInfo comment = this.adapter.getItem(position);
        if (comment == null) {
            return;
        }
        // Type 0 opens the paragraph-comment route and any other value opens the chapter-comment
        // route. The same split is used in onSortSelected and loadComments.
        if (commentType == 0) {
            // 打开段评
            ARouter.getInstance()
                    .build("/main/message_para_comment")
                    .withInt("novel_id", Integer.parseInt(comment.getNovel_id()))
                    .withInt("chapter_id", comment.getChapter_id())
                    .navigation();
        } else {
            // 打开章评
            ARouter.getInstance()
                    .build("/main/message_chapter_comment")
                    .withInt("novel_id", Integer.parseInt(comment.getNovel_id()))
                    .withInt("chapter_id", comment.getChapter_id())
                    .navigation();
        }
    }

    /**
     * Reloads the volumes rather than the comments. onVolumesLoaded then resets to page 1 and
     * refetches the current volume.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        getPresenter().loadVolumes(novelId);
    }

    private void onLoadMore() {
        currentPage++;
        loadComments();
    }

    /**
     * Returns Unit so it fits the Kotlin callback that SortPopupWindow takes. Only the novel id,
     * byTime and the chosen sort are passed, with no chapter or volume.
     */
    private Unit onSortSelected(Integer s) {
        if (commentType == 0) {
            ARouter.getInstance().build("/main/message_para_comment")
                    .withInt("novel_id", novelId)
                    .withBoolean("byTime", true)
                    .withInt("sort", s)
                    .navigation();
        } else {
            ARouter.getInstance().build("/main/message_chapter_comment")
                    .withInt("novel_id", novelId)
                    .withBoolean("byTime", true)
                    .withInt("sort", s)
                    .navigation();
        }

        return null;
    }

    private void showSortPopup() {
        // The popup drops down anchored under the bar's right-hand text.
        new SortPopupWindow(this, -1, false, s -> onSortSelected(s)).showAsDropDown(mBarView.mTvRight);
    }
    @Override
    protected int getLayoutId() {
        return com.zenleno.iwriter.R.layout.activity_chapter_list;
    }


    @Override
    protected void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ChapterListAdapter(this);
        rvList.setAdapter(adapter);
        QMUIRVDraggableScrollBar bar = new QMUIRVDraggableScrollBar(0, 0, 0);
        bar.setEnableScrollBarFadeInOut(true);
        bar.attachToRecyclerView(rvList);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> openComment(adapter, view, position));
        mFreshView.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);

        // Puts a down-arrow drawable at the end of the right-hand text, which opens the sort
        // popup.
        mBarView.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.zenleno.iwriter.R.drawable.svg_ic_arrow_down, 0);
        mBarView.setOnRightTextClickListener(() -> showSortPopup());

    }

    @Override
    protected void loadData() {
        super.loadData();
        // 加载分卷
        getPresenter().loadVolumes(novelId);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // finish() does not end this method, so registration still happens. onDestroy's unregister
        // balances it.
        if(novelId==0||TextUtils.isEmpty(novelName)){
            finish();
        }
        EventBus.getDefault().register(this);
    }

    private void loadComments() {
        if (selectedVolume == null) {
            return;
        }
        if (commentType == 0) {
            getPresenter().loadChapterList(novelId,selectedVolume.getVolume_id(),currentPage);
        } else {
            getPresenter().loadChapterPage(novelId,selectedVolume.getVolume_id(),currentPage);
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }


    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        // isLoading is true only when the failed request was a load-more. Lowering currentPage
        // makes the next load-more retry the same page.
        if (adapter.isLoading()) {
            currentPage -= 1;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onVolumesLoaded(List<Volume> volumes) {
        if (volumes != null && volumes.size() > 0) {
            if (selectedVolume == null) {
                // If no volume has been chosen yet, the last one in the list is the default.
                selectedVolume = volumes.get(volumes.size() - 1);
            }
            rlVolume.setVisibility(View.VISIBLE);
            tvVolume.setLeftString(selectedVolume.getVolume_name());
            currentPage = 1;
            loadComments();
        } else {
            // With no volumes, no comment request is made, so the refresh spinner must be stopped
            // here.
            rlVolume.setVisibility(View.GONE);
            mFreshView.finishRefresh();
        }
        stateView.hideAll();
    }

    @Override
    public void onCommentsLoaded(PageResult<ChapterCommentInfo> pageResult) {
        mFreshView.finishRefresh();
        // Page 1 replaces the data. Later pages append, but only after checking against the local
        // currentPage. Example with last_page 3: currentPage 3 appends and ends paging.
        // currentPage 2 with items appends and allows more. currentPage 2 with no items ends
        // paging and lowers currentPage to 1.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            stateView.hideAll();
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (pageResult.getLast_page() == currentPage) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd(true);
            } else {
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    currentPage -= 1;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @OnClick({com.zenleno.iwriter.R.id.tv_volume})
    public void onClick(View view) {
        // The check matters because this method is the click target bound for tv_volume in the
        // view binding.
        if (view.getId() == com.zenleno.iwriter.R.id.tv_volume) {
            ARouter.getInstance()
                    .build("/main/novel_volume_select")
                    .withInt("novel_id", novelId)
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Volume volume) {
        tvVolume.setLeftString(volume.getVolume_name());
        if (selectedVolume == null || selectedVolume.getVolume_id() != volume.getVolume_id()) {
            selectedVolume = volume;
            rlVolume.setVisibility(View.VISIBLE);
            currentPage = 1;
            loadComments();
        }
    }
}
