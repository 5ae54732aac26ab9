/*
 * Lists the readers muted in comments, page by page, and lets the author lift each mute. A nonzero
 * column_id picks the column's list and its unblock call; otherwise novel_id's list is used. The
 * field page is moved forward before each load-more request and moved back on an empty page or a
 * failure, so a retry asks for the same page again.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.iwriter.msg.ui.adapter.BlockAdapter;
import com.zenleno.iwriter.msg.ui.presenter.BlockListPresenter;
import com.zenleno.iwriter.msg.helper.PageHelper;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.BlockListContract;

/**
 * 禁言名单: the readers muted in a column's comments (column_id) or else a novel's (novel_id); a
 * row's button takes the mute back.
 */
@Route(path = "/main/message_ban")
public class BanActivity extends BasePresenterActivity<BlockListPresenter> implements BlockListContract.View2 {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * 0 means no column was passed, and then every call goes through the novel variants.
     */
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "novel_id")
    int novelId;

    private BlockAdapter adapter;
    /**
     * page is the page last requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ban;
    }

    @Override
    protected void initView() {
        adapter = new BlockAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            // Refresh always restarts from page 1, and PageHelper then replaces the rows.
            page = 1;
            load();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Example: on page 2 a load-more asks for 3. If that comes back empty or fails, page
            // returns to 2.
            page++;
            load();
        }, rvList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            BlockInfo blocked = adapter.getItem(position);
            // Only the delete button acts, and a stale position with no item is ignored.
            if (blocked == null || view.getId() != R.id.tv_delete) {
                return;
            }
            // The row's position travels with the request, so updateBlockStatus can remove that
            // same row afterwards.
            if (columnId != 0) {
                getPresenter().unblockColumn(blocked.getId(), columnId, position);
            } else {
                getPresenter().unblock(blocked.getId(), position);
            }
        });
    }

    /**
     * The same column-or-novel choice as the unblock handler, keyed on columnId alone.
     */
    private void load() {
        if (columnId != 0) {
            getPresenter().getColumnBlockList(columnId, page);
        } else {
            getPresenter().getBlockList(novelId, page);
        }
    }

    @Override
    public void showList(PageResult<BlockInfo> result) {
        mFreshView.finishRefreshIfRunning();
        stateView.hideAll();
        // A false result means a later page was empty, so the counter steps back.
        if (!PageHelper.show(adapter, result)) {
            page--;
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefreshIfRunning();
        // An empty list is set first, so no old rows stay visible under the empty state.
        adapter.setNewData(new java.util.ArrayList<>());
        stateView.showEmptyWithText("暂无禁言用户");
    }

    @Override
    public void updateBlockStatus(int index) {
        // The index is the position passed with the unblock request. Removing the last row brings
        // the empty state back.
        adapter.remove(index);
        if (adapter.getData().isEmpty()) {
            stateView.showEmptyWithText("暂无禁言用户");
        }
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefreshIfRunning();
        // The rollback runs only while a load-more is pending. A failed refresh leaves page at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
