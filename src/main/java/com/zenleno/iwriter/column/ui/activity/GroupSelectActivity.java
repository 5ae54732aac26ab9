/*
 * Loads the groups of the injected column into a list. Tapping a group posts that ColumnGroup
 * itself on the default EventBus and closes the screen, so subscribers taking ColumnGroup receive
 * it. The first load shows the loading state. showGroups and showError end the refresh and replace
 * that state with the list, the empty view or a toast.
 */
package com.zenleno.iwriter.column.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.ui.adapter.GroupSelectAdapter;
import com.zenleno.iwriter.column.ui.presenter.ColumnGroupListPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import contract.ColumnGroupListContract;

/**
 * 选择专栏分组：点选的分组以ColumnGroup事件发出后关闭
 */
@Route(path = "/main/column_group_select")
public class GroupSelectActivity extends BasePresenterActivity<ColumnGroupListPresenter> implements ColumnGroupListContract.ColumnGroupListView {
    BarView barView;
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    @Autowired(name = "column_id")
    int columnId;

    private GroupSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_select;
    }

    @Override
    protected void initView() {
        adapter = new GroupSelectAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> getPresenter().loadGroups(columnId));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The row is marked selected, then the ColumnGroup object is posted as the event.
            // finish runs last, so the post happens while this screen is still open.
            adapter.setSelectedPosition(position);
            EventBus.getDefault().post(adapter.getItem(position));
            finish();
        });
    }

    @Override
    protected void loadData() {
        // The loading state stays until showGroups or showError hides it or turns it into the
        // empty view.
        stateView.showLoading();
        getPresenter().loadGroups(columnId);
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        // On error the loading state is hidden so the list and the toast aren't left behind a
        // spinner.
        stateView.hideAll();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showGroups(List<ColumnGroup> groups) {
        mFreshView.finishRefresh();
        adapter.setNewData(groups);
        // Zero groups shows the empty view and one or more hides it. Pull-to-refresh stays
        // available either way and runs this check again.
        if (groups.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideAll();
        }
    }
}
