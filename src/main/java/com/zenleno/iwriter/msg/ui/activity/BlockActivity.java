/*
 * Shows the user's works as a horizontal strip and, below it, a paged list of entries for the
 * selected work, each with a delete control. loadData asks the presenter for the works.
 * showWorkList then marks the first work, stores its novel id and requests page 1 of its entries,
 * which arrive in showBlockList. Tapping another work repeats this for that work, and scrolling to
 * the end asks for the next page. novelId and page are the shared state that all these requests
 * read.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.iwriter.msg.ui.adapter.BlockAdapter;
import com.zenleno.iwriter.msg.ui.adapter.WorkIndexAdapter;
import com.zenleno.iwriter.msg.ui.presenter.BannedUserPresenter;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.BannedUserContract;

import java.util.ArrayList;

@Route(path = "/main/message_block")
public class BlockActivity extends BasePresenterActivity<BannedUserPresenter> implements BannedUserContract.BannedUserView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvNovels)
    MyRecyclerView rvNovels;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    private WorkIndexAdapter workAdapter;
    private BlockAdapter blockAdapter;
    /**
     * The last page requested for novelId; it is raised before a load-more request and lowered
     * again when that request fails or comes back empty.
     */
    private int page = 1;
    private int novelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_block;
    }

    @Override
    protected void initView() {
        workAdapter = new WorkIndexAdapter(this);
        rvNovels.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvNovels.setAdapter(workAdapter);
        blockAdapter = new BlockAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(blockAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadWorkList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // A work without a novel is ignored, leaving the previous selection and list in place.
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            Novel novel = workAdapter.getItem(position).getNovel();
            if (novel == null) {
                return;
            }
            workAdapter.setSelectedIndex(position);
            novelId = novel.getNovel_id();
            page = 1;
            getPresenter().loadBlockList(novelId, page);

        });
        blockAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BlockInfo blockInfo = blockAdapter.getItem(position);
            if (blockInfo == null) {
                return;
            }
            if (view.getId() == R.id.tv_delete) {
                // The row position travels with the entry id; selectItem, which removes a row by
                // position, takes the same kind of index.
                getPresenter().unban(blockInfo.getId(), position);
            }
        });
        blockAdapter.setOnLoadMoreListener(() -> {
            page++;
            getPresenter().loadBlockList(novelId, page);
        }, rvList);
        // Pull to refresh and the state view's retry both restart from the work list, which
        // reselects the first work and reloads its page 1.
        mFreshView.setOnRefreshListener(event -> getPresenter().loadWorkList());
        stateView.setOnStateClickListener(() -> getPresenter().loadWorkList());
    }


    @Override
    public void selectItem(int position) {
        // Guards against a stale position, such as 3 when only 3 rows remain after earlier
        // removals.
        if (position > -1 && !blockAdapter.getData().isEmpty() && position < blockAdapter.getData().size()) {
            blockAdapter.remove(position);
            blockAdapter.getData().isEmpty();
        }
    }


    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        // A failed load-more is rolled back, so the next scroll asks for the same page again.
        if (blockAdapter.isLoading()) {
            page--;
            blockAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showBlockList(PageResult<BlockInfo> response) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // Page 1 replaces the list and later pages append. For example, with last_page 3, the
        // response for page 2 appends and completes, and the response for page 3 appends and ends
        // loading more.
        if (response.getCurrent_page() == 1) {
            blockAdapter.setNewData(response.getData());
            if (response.getLast_page() == 1)
                blockAdapter.loadMoreEnd(true); //不能加载更多
        } else if (response.getLast_page() == page) {//最后一页
            blockAdapter.addData(response.getData());
            blockAdapter.loadMoreEnd(true); //不能加载更多
        } else {
            // An empty page before the last one ends paging, and page is stepped back so it again
            // names the last page that had data.
            if (response.getData().size() == 0) {
                blockAdapter.loadMoreEnd(true);
                page--;//防止再次上拉加载
            } else {
                blockAdapter.addData(response.getData());
                blockAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @Override
    public void showEmpty() {
        blockAdapter.setNewData(new ArrayList<>());
        stateView.showEmpty();
    }

    @Override
    public void showWorkList(PageResult<WorkItem> response) {
        mFreshView.finishRefresh();
        workAdapter.setNewData(response.getData());
        // Index 0 is marked before the data is checked; it matches the first work, whose entries
        // are requested below.
        workAdapter.setSelectedIndex(0);
        if (!response.getData().isEmpty()) {
            Novel novel = response.getData().get(0).getNovel();
            if (novel == null) {
                return;
            }
            novelId = novel.getNovel_id();
            page = 1;
            getPresenter().loadBlockList(novelId, page);
        }
    }
}
