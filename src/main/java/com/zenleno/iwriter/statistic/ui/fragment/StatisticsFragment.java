/*
 * Shows per-work statistics (subscriptions, rewards, gifts, urges) for the signed-in writer, above
 * a horizontal list of their novels and columns. initData, a pull-to-refresh, becoming visible
 * again and an AuthorStatusEvent all ask the presenter for the summary page. showWorkItems then
 * selects the first item and requests its novel or column statistics, which come back through
 * showNovelStatistic. Tapping another item repeats that request for the item. The selected item's
 * id and kind are kept in two fields, which decide the detail screen each "detail" label opens.
 * The fragment registers with EventBus in initView and unregisters in onDestroyView.
 */
package com.zenleno.iwriter.statistic.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.iwriter.statistic.server.entity.NovelStatistic;
import com.zenleno.iwriter.statistic.ui.adapter.WorkListAdapter;
import com.zenleno.iwriter.statistic.ui.presenter.NovelStatisticPresenter;
import com.zenleno.libbasic.base.fragment.BasePresenterFragment;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import author.AuthorStatusEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.NovelStatisticContract;

import account.LogoutEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import utils.TextFormatUtils;

/**
 * 作品统计
 *
 */
@Route(path = "/main/statistics")
public class StatisticsFragment extends BasePresenterFragment<NovelStatisticPresenter> implements NovelStatisticContract.NovelStatisticView {


    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_sub_detail)
    TextView tvSubDetail;
    @BindView(R.id.rl_sub_total)
    RelativeLayout rlSubTotal;
    @BindView(R.id.tv_sub_last)
    TextView tvSubLast;
    @BindView(R.id.tv_sub_average)
    TextView tvSubAverage;
    @BindView(R.id.tv_sub_high)
    TextView tvSubHigh;
    @BindView(R.id.rl_sub_detail)
    LinearLayout rlSubDetail;
    @BindView(R.id.tv_reward_last)
    TextView tvRewardLast;
    @BindView(R.id.tv_reward_week)
    TextView tvRewardWeek;
    @BindView(R.id.tv_reward_detail)
    TextView tvRewardDetail;
    @BindView(R.id.tv_gift_last)
    TextView tvGiftLast;
    @BindView(R.id.tv_gift_week)
    TextView tvGiftWeek;
    @BindView(R.id.tv_gift_detail)
    TextView tvGiftDetail;
    @BindView(R.id.tv_hurry_last)
    TextView tvHurryLast;
    @BindView(R.id.tv_hurry_week)
    TextView tvHurryWeek;
    @BindView(R.id.tv_hurry_detail)
    TextView tvHurryDetail;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Backs the horizontal work list; its selected position marks the item whose statistics are on
     * screen.
     */
    private WorkListAdapter workAdapter;
/**
 * @Description: false表示作品 true表示专栏
 */
    private boolean isColumnMode;
    // 作品id或专栏id
    private int id= 0;
    /**
     * Highlights the tapped item and requests its statistics. An item with both a column and a
     * novel fires both requests, and the novel branch runs last, so id and isColumnMode end up
     * describing the novel. An item with neither keeps the previous id.
     */
    private void onWorkItemClick(BaseQuickAdapter adapter, View view, int position) {
        workAdapter.setSelectedPosition(position);
        WorkItem workItem = workAdapter.getItem(position);
        stateView.showLoading();
        if (workItem.getColumn() != null) {
            getPresenter().loadColumnStatistic(workItem.getColumn().getId());
            isColumnMode = true;
            id = workItem.getColumn().getId();        }
        if (workItem.getNovel() != null) {
            getPresenter().loadNovelStatistic(workItem.getNovel().getNovel_id());
            isColumnMode = false;
            id = workItem.getNovel().getNovel_id();
        }
    }

    /**
     * Handler for the bar's right-hand text. No token means not logged in, so it opens the login
     * route. A logged-in author gets the income route. Any other user gets a toast instead.
     */
    private static void openIncomeOrLogin() {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            ARouter.getInstance().build("/service/login").navigation();
        } else {
            if (TokenManager.getInstance().isAuthor()){
                ARouter.getInstance().build("/main/statistic_income").navigation();
            }else {
                ToastUtils.showShort("您还不是作家，请先成为作家再访问");
            }
        }
    }

    /**
     * Pull-to-refresh reloads the whole summary page, not just the selected item's statistics;
     * finishRefresh is called from the view callbacks.
     */
    private void onRefresh(RefreshLayout event) {
        getPresenter().loadSummaryPage();
    }

    private void loadStatistics() {

        getPresenter().loadSummaryPage();
    }

    /**
     * Fills every statistic label from one NovelStatistic. The number fields go through
     * String.valueOf. The yesterday reward is a string: empty or null shows "0", and anything else
     * is passed through TextFormatUtils.stripDecimal.
     */
    private void showStatistic(NovelStatistic novelStatistic) {
        tvSubTotal.setText(String.valueOf(novelStatistic.getSub_num()));
        tvSubLast.setText(String.valueOf(novelStatistic.getSub_yesterday()));
        tvSubAverage.setText(String.valueOf(novelStatistic.getAvg_sub()));
        tvSubHigh.setText(String.valueOf(novelStatistic.getChapter_sub()));
        tvRewardLast.setText(TextUtils.isEmpty(novelStatistic.getReward_yesterday()) ? "0" : TextFormatUtils.stripDecimal(novelStatistic.getReward_yesterday()));
        tvRewardWeek.setText(String.valueOf(novelStatistic.getReward_count()));
        tvGiftLast.setText(String.valueOf(novelStatistic.getProps_yesterday()));
        tvGiftWeek.setText(String.valueOf(novelStatistic.getProps_count()));
        tvHurryLast.setText(String.valueOf(novelStatistic.getUrge_yesterday()));
        tvHurryWeek.setText(String.valueOf(novelStatistic.getUrgenum()));
    }

    /**
     * 显示作品收益
     */
    @Override
    public void showNovelStatistic(NovelStatistic novelStatistic) {
        stateView.hideAll();
        showStatistic(novelStatistic);

    }

    @Override
    public void showNovels(PageResult<Novel> data) {

    }

    /**
     * Used as the "nothing to show" state, for example after logout or when the work list is
     * empty. It stops the refresh spinner, hides the list and writes a freshly constructed
     * NovelStatistic, which resets every label to that object's defaults.
     */
    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
        rvList.setVisibility(View.INVISIBLE);
        stateView.hideAll();
        showStatistic(new NovelStatistic());
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // Pushes the bar down by the status bar height so it is not drawn underneath the status
        // bar.
        ViewGroup.MarginLayoutParams barLayoutParams = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
        barLayoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        barView.setLayoutParams(barLayoutParams);
        workAdapter = new WorkListAdapter(getActivity());

        // Works are laid out in a single horizontal row.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(workAdapter);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initData() {
        super.initData();
        loadStatistics();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initParams() {


    }

    @Override
    public void showLoading() {
        mFreshView.finishRefresh();

        stateView.showError();
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();

        stateView.showError();
    }

    /**
     * Unregisters here to match the register call in initView, so events stop reaching a fragment
     * whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This fires when the fragment is shown or hidden among sibling fragments, so statistics
     * reload each time it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 在此处进行刷新处理
            loadStatistics();

        }
    }

    /**
     * On logout, empties the list and resets the labels via hideLoading, so the previous account's
     * figures are not left on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        workAdapter.setNewData(new ArrayList<>());
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthorStatusEvent event) {
        loadStatistics();
    }

    /**
     * Opens the detail screen for the tapped statistic. The route and extra name depend on
     * isColumnMode. The type values 1 to 4 mean subscription, reward, gift and urge, and a
     * column's subscription detail uses its own route without a type.
     */
    @OnClick({R.id.tv_sub_detail, R.id.tv_reward_detail, R.id.tv_gift_detail, R.id.tv_hurry_detail})
    public void onViewClicked(View view) {
        // An id of 0 means no work has been selected yet, so the taps do nothing.
        if (id==0){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sub_detail:
                if (!isColumnMode){
                    ARouter.getInstance().build("/main/statistic_detail").withInt("type", 1).withInt("novel_id", id).navigation();
                }else {
                    ARouter.getInstance().build("/main/statistic_column_subscribe").withInt("column_id", id).navigation();
                }

                break;
            case R.id.tv_reward_detail:
                if (!isColumnMode){
                    ARouter.getInstance().build("/main/statistic_detail").withInt("type", 2).withInt("novel_id", id).navigation();
                }else {
                    ARouter.getInstance().build("/main/statistic_detail_column").withInt("type", 2).withInt("column_id", id).navigation();
                }

                break;
            case R.id.tv_gift_detail:
                if (!isColumnMode){
                    ARouter.getInstance().build("/main/statistic_detail").withInt("type", 3).withInt("novel_id", id).navigation();
                }else {
                    ARouter.getInstance().build("/main/statistic_detail_column").withInt("type", 3).withInt("column_id", id).navigation();
                }

                break;
            case R.id.tv_hurry_detail:
                if (!isColumnMode){
                    ARouter.getInstance().build("/main/statistic_detail").withInt("type", 4).withInt("novel_id", id).navigation();
                }else {
                    ARouter.getInstance().build("/main/statistic_detail_column").withInt("type", 4).withInt("column_id", id).navigation();
                }

                break;
        }
    }

    /**
     * Relies on workAdapter having been created in initView before this runs.
     */
    @Override
    protected void initListener() {
        super.initListener();
        workAdapter.setOnItemClickListener((adapter, view, position) -> onWorkItemClick(adapter, view, position));
        barView.setOnRightTextClickListener(StatisticsFragment::openIncomeOrLogin);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Receives the writer's works. An empty list clears the adapter and resets the labels.
     * Otherwise it marks the list as having no further pages and selects position 0. It then loads
     * that item's statistics with the same novel-over-column precedence as onWorkItemClick.
     */
    @Override
    public void showWorkItems(PageResult<WorkItem> data) {
        mFreshView.finishRefresh();
        rvList.setVisibility(View.VISIBLE);
        if (data.getData().isEmpty()){
            workAdapter.setNewData(new ArrayList<>());
            hideLoading();
        }else {
            workAdapter.setNewData(data.getData());
            workAdapter.loadMoreEnd(true);
            workAdapter.setSelectedPosition(0);
            WorkItem item = data.getData().get(0);
            if (item.getColumn() != null) {
                getPresenter().loadColumnStatistic(item.getColumn().getId());
                isColumnMode = true;
                id = item.getColumn().getId();            }
            if (item.getNovel() != null) {
                getPresenter().loadNovelStatistic(item.getNovel().getNovel_id());
                isColumnMode = false;
                id = item.getNovel().getNovel_id();
            }
        }
    }
}
