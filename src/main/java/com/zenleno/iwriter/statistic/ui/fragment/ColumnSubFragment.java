/*
 * A paged list of one column group's articles with their subscription counts. initView reads
 * column_id and group_id from the arguments, and load(page) records the requested page before
 * asking the presenter for it. Results are drawn by StatisticListActivity.showPage, so replacing,
 * appending and load-more behave as on the detail pages. Refresh reloads page 1, load-more asks
 * for page + 1, and an error on a later page rolls the counter back.
 */
package com.zenleno.iwriter.statistic.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.iwriter.statistic.ui.activity.StatisticListActivity;
import com.zenleno.iwriter.statistic.ui.adapter.InteractionAdapter;
import com.zenleno.iwriter.statistic.ui.presenter.InteractionPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.ArrayList;

import contract.StatisticDetailContract;

/**
 * 专栏一个分组的订阅：分组下已发布的文章及各自的订阅数（参数 column_id、group_id）
 */
@Route(path = "/main/fragment_column_subscribe")
public class ColumnSubFragment extends BasePresenterFragment<InteractionPresenter> implements StatisticDetailContract.StatisticDetailView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    private InteractionAdapter adapter;
    /**
     * page is the last requested page; showMessage steps it back on failure.
     */
    private int columnId, groupId, page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_subscribe;
    }

    @Override
    protected void initView() {
        // Both ids come from the arguments set by the route in ColumnSubscribeActivity; a missing
        // key makes Bundle.getInt return 0.
        columnId = getArguments().getInt("column_id");
        groupId = getArguments().getInt("group_id");
        adapter = new InteractionAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
    }

    @Override
    protected void initData() {
        stateView.showLoading();
        load(1);
    }

    private void load(int page) {
        this.page = page;
        getPresenter().loadColumnPages(columnId, groupId, page);
    }

    @Override
    public void showColumnPages(PageResult<ColumnPage> result) {
        StatisticListActivity.showPage(result, adapter, stateView, mFreshView);
    }

    /**
     * The record callbacks belong to the shared contract and stay empty, because this fragment
     * only ever requests column pages.
     */
    @Override
    public void showRewardDetails(PageResult<RewardDetail> result) {
    }

    @Override
    public void showGiftDetails(PageResult<GiftDetail> result) {
    }

    @Override
    public void showHurryDetails(PageResult<HurryDetail> result) {
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
        adapter.setNewData(new ArrayList<>());
        // Reached when the first page has no articles: the rows are cleared and the empty text is
        // shown.
        stateView.showEmptyWithText("该分组还没有文章");
    }

    @Override
    public void showMessage(String message) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // For example, a failed request for page 3 sets page back to 2, so the next load-more asks
        // for 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(message);
    }
}
