/*
 * Shows a column's articles for the group picked in a chooser, with a total count and paging. Once
 * the groups load, the first one is picked. Picking a group stores its id and label and loads page
 * 1. Each load sets page before calling the presenter, so the renderers and the failure path read
 * the page that was requested. Tapping an article opens the column comment screen for that
 * article.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.msg.ui.adapter.MsgArticleAdapter;
import com.zenleno.iwriter.msg.ui.presenter.ColumnPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ColumnContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A column's comments by group: the published articles of the picked group with their comment
 * counts; an article opens its comments.
 */
@Route(path = "/main/message_column_group")
public class CommentGroupActivity extends BasePresenterActivity<ColumnPresenter> implements ColumnContract.ColumnView {
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_group)
    SuperTextView tvGroup;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Autowired(name = "column_id")
    int columnId;

    private MsgArticleAdapter adapter;
    /**
     * This list backs both the chooser's names and the lookup of the tapped group, in the same
     * order.
     */
    private final List<ColumnGroup> groups = new ArrayList<>();
    /**
     * groupId is set only by pick and is sent with every page request.
     */
    private int groupId;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_group;
    }

    @Override
    protected void initView() {
        adapter = new MsgArticleAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadGroups(columnId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh reloads page 1 of the current group.
        mFreshView.setOnRefreshListener(refresh -> load(1));
        // Example: on page 2 load-more calls load(3), and page is 3 while that request runs.
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/main/message_column_comment")
                .withInt("column_id", columnId)
                .withInt("article_id", adapter.getItem(position).getId())
                .navigation());
    }

    /**
     * Stores the requested page first, because renderPage and showMessage decide from it how to
     * handle the reply.
     */
    private void load(int page) {
        this.page = page;
        getPresenter().loadColumnItems(columnId, groupId, page);
    }

    /**
     * The group label and the list change together, so the list shown always belongs to the named
     * group.
     */
    private void pick(ColumnGroup group) {
        groupId = group.getId();
        tvGroup.setLeftString(group.getGroup_name());
        load(1);
    }

    public void onViewClicked(View view) {
        String[] names = new String[groups.size()];
        // names[i] matches groups.get(i), so which in the click listener picks the right group.
        for (int i = 0; i < names.length; i++) names[i] = groups.get(i).getGroup_name();
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> pick(groups.get(which))).show();
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        // Unlike the other screens this checks page instead of the adapter's loading state. A
        // failed page-1 load or refresh keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void renderGroups(List<ColumnGroup> list) {
        groups.clear();
        groups.addAll(list);
        // No groups means nothing to load, so the empty state is shown and no group is picked.
        if (groups.isEmpty()) {
            stateView.showEmpty();
        } else {
            pick(groups.get(0));
        }
    }

    @Override
    public void showNoData() {
        mFreshView.finishRefresh();
        adapter.setNewData(null);
        // The count is reset along with the rows so it does not show an earlier group's total.
        tvNum.setText("0篇");
        stateView.showEmpty();
    }

    @Override
    public void renderPage(PageResult<ColumnPage> result) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // The count shows the server's total, not the number of rows loaded so far.
        tvNum.setText(result.getTotal() + "篇");
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (result.getLast_page() <= page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
