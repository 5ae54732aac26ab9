/*
 * Lists a column's groups below a header built with the column id. A tap opens the edit route and
 * a long press asks for confirmation before deleting. Groups reload in onResume, so coming back
 * from the add or edit screen refreshes the list, and pull-to-refresh calls the same loadGroups. A
 * deletion passes the adapter position to the presenter, which hands it back to onGroupDeleted so
 * that row is removed without a reload.
 */
package com.zenleno.iwriter.column.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.header.ColumnGroupHeader;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.ui.adapter.GroupSelectAdapter;
import com.zenleno.iwriter.column.ui.presenter.ColumnGroupManagePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import java.util.List;

import contract.ColumnGroupManageContract;

/**
 * 分组管理：头部新建分组，点按修改，长按删除；回到本页时重新加载
 */
@Route(path = "/main/column_group")
public class GroupManageActivity extends BasePresenterActivity<ColumnGroupManagePresenter> implements ColumnGroupManageContract.ColumnGroupManageView {
    BarView barView;
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    @Autowired(name = "column_id")
    int columnId;

    private GroupSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initView() {
        // The StateView is hidden at once, and no other method here shows its loading or empty
        // state; the list and the header stay visible even with no groups.
        stateView.hideAll();
        adapter = new GroupSelectAdapter(this);
        // The header receives the column id so it can create a group for this column.
        adapter.setHeaderView(new ColumnGroupHeader(this, columnId));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> getPresenter().loadGroups(columnId));
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/column_group_edit").withParcelable("group", adapter.getItem(position)).navigation());
        adapter.setOnItemLongClickListener((a, view, position) -> {
            ColumnGroup group = adapter.getItem(position);
            // The group and position are captured when the long press happens. Confirming calls
            // deleteGroup2 with the group id, the column id and that position; cancelling does
            // nothing.
            new XPopup.Builder(this)
                    .asConfirm(getString(R.string.column_group_delete), null, "取消", "确定",
                            () -> getPresenter().deleteGroup2(group.getId(), columnId, position), null, false, R.layout.dialog_common)
                    .show();
            // Returning true consumes the long press so the click listener doesn't also open the
            // edit screen.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of once means the first show and every return to this screen both
        // fetch fresh groups.
        getPresenter().loadGroups(columnId);
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showGroups(List<ColumnGroup> groups) {
        mFreshView.finishRefresh();
        adapter.setNewData(groups);
    }

    @Override
    public void onGroupDeleted(int position) {
        // Removes only the row at the position the presenter handed back, so the rest of the list
        // stays as loaded.
        adapter.remove(position);
    }
}
