/*
 * Loads one column's statistics through the presenter using the injected column id, and shows each
 * total beside its value for the previous day. The first load puts the StateView into its loading
 * state, and pull-to-refresh reloads with the same id. showStatistic and showEmpty both end the
 * refresh and replace the loading state with the figures or the empty view.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnStatistic;
import com.zenleno.iwriter.column.ui.presenter.ColumnStatisticPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

import app.contract2.ColumnStatisticContract;

/**
 * 专栏数据：打赏、字数、推荐、收藏、催更的总数与昨日数
 */
@Route(path = "/main/column_statistic")
public class ColumnStatisticActivity extends BasePresenterActivity<ColumnStatisticPresenter> implements ColumnStatisticContract.ColumnStatisticView {
    BarView barView;
    TextView tvRewardTotal;
    TextView tvRewardLast;
    TextView tvWordTotal;
    TextView tvWordLast;
    TextView tvRecommendTotal;
    TextView tvRecommendLast;
    TextView tvStarTotal;
    TextView tvStarLast;
    TextView tvHurryTotal;
    TextView tvHurryLast;
    StateView stateView;
    MyRefreshLayout mFreshView;

    /**
     * Column id from the "column_id" extra. It is zero when the extra is absent and is passed
     * unchanged to every loadStatistic call.
     */
    @Autowired(name = "column_id")
    int columnId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_statistic;
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> getPresenter().loadStatistic(columnId));
    }

    @Override
    protected void loadData() {
        // The loading state stays up until showStatistic hides it or showEmpty swaps in the empty
        // view.
        stateView.showLoading();
        getPresenter().loadStatistic(columnId);
    }

    @Override
    public void showStatistic(ColumnStatistic statistic) {
        mFreshView.finishRefresh();
        stateView.hideAll();
        // Each count goes through String.valueOf so setText receives text. If a count is an int,
        // passing it directly would make setText look it up as a resource id. The rows pair a
        // total with its yesterday value: reward, word, recommendation, collection and urge
        // counts.
        tvRewardTotal.setText(String.valueOf(statistic.getReward_number()));
        tvRewardLast.setText(String.valueOf(statistic.getYesterday_reward_number()));
        tvWordTotal.setText(String.valueOf(statistic.getWord_number()));
        tvWordLast.setText(String.valueOf(statistic.getYesterday_word_number()));
        tvRecommendTotal.setText(String.valueOf(statistic.getRec_number()));
        tvRecommendLast.setText(String.valueOf(statistic.getYesterday_rec_number()));
        tvStarTotal.setText(String.valueOf(statistic.getColl_number()));
        tvStarLast.setText(String.valueOf(statistic.getYesterday_coll_number()));
        tvHurryTotal.setText(String.valueOf(statistic.getUrge_number()));
        tvHurryLast.setText(String.valueOf(statistic.getYesterday_urge_number()));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }
}
