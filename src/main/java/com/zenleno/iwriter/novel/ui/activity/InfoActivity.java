/*
 * Shows a novel's statistics, with a running total and yesterday's figure for each of nine
 * metrics. The first load, a pull-to-refresh and a tap on the state view all ask
 * StatisticsPresenter to load statistics for novelId. The presenter answers through
 * showStatistics, showEmpty or showError. Every one of these answers ends the refresh animation,
 * so the pull gesture never stays stuck. Only the success path hides the state view and fills the
 * text views.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.BaseStatictis;
import com.zenleno.iwriter.novel.ui.presenter.StatisticsPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

import app.mvp.StatisticsContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 作品数据：打赏、字数、推荐、收藏、月票、催更、VIP字数、评论、粉丝的总数和昨日数
 */
@Route(path = "/main/info")
public class InfoActivity extends BasePresenterActivity<StatisticsPresenter> implements StatisticsContract.StatisticsView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_reward_total)
    TextView tvRewardTotal;
    @BindView(R.id.tv_reward_last)
    TextView tvRewardLast;
    @BindView(R.id.tv_word_total)
    TextView tvWordTotal;
    @BindView(R.id.tv_word_last)
    TextView tvWordLast;
    @BindView(R.id.tv_recommend_total)
    TextView tvRecommendTotal;
    @BindView(R.id.tv_recommend_last)
    TextView tvRecommendLast;
    @BindView(R.id.tv_star_total)
    TextView tvStarTotal;
    @BindView(R.id.tv_star_last)
    TextView tvStarLast;
    @BindView(R.id.tv_month_total)
    TextView tvMonthTotal;
    @BindView(R.id.tv_month_last)
    TextView tvMonthLast;
    @BindView(R.id.tv_hurry_total)
    TextView tvHurryTotal;
    @BindView(R.id.tv_hurry_last)
    TextView tvHurryLast;
    @BindView(R.id.tv_vip_total)
    TextView tvVipTotal;
    @BindView(R.id.tv_vip_last)
    TextView tvVipLast;
    @BindView(R.id.tv_comment_total)
    TextView tvCommentTotal;
    @BindView(R.id.tv_comment_last)
    TextView tvCommentLast;
    @BindView(R.id.tv_fans_total)
    TextView tvFansTotal;
    @BindView(R.id.tv_fans_last)
    TextView tvFansLast;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_name")
    String novelName;
    /**
     * Read from the novel_id extra; it is the only argument of every statistics request this
     * screen makes.
     */
    @Autowired(name = "novel_id")
    int novelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title is the novel_name extra exactly as the caller passed it.
        barView.setTitle(novelName);
        // 昨日数据的日期
        tvDate.setText("昨日（" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)) + "）");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh and tapping the empty or error state both re-run the same load, so a
        // retry goes through the same result callbacks as the first load.
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadStatistics(novelId));
        stateView.setOnStateClickListener(() -> getPresenter().loadStatistics(novelId));
    }

    @Override
    protected void loadData() {
        // The first load runs when the screen opens; nothing is shown from a cache before the
        // presenter answers.
        getPresenter().loadStatistics(novelId);
    }

    @Override
    public void showStatistics(BaseStatictis base) {
        // Ends the pull-to-refresh animation first; every result callback in this class does the
        // same.
        mFreshView.finishRefresh();
        // Hides any loading, empty or error overlay so the filled numbers can be seen.
        stateView.hideAll();
        // Each metric pairs a total view with a yesterday view; numeric getters go through
        // String.valueOf, so for example a reward of 128 is shown as the text 128.
        tvRewardTotal.setText(String.valueOf(base.getReward()));
        tvRewardLast.setText(String.valueOf(base.getReward_yesterday()));
        tvWordTotal.setText(String.valueOf(base.getWordsnum()));
        tvWordLast.setText(String.valueOf(base.getWordsnum_yesterday()));
        tvRecommendTotal.setText(base.getRecnum());
        tvRecommendLast.setText(String.valueOf(base.getRecnum_yesterday()));
        tvStarTotal.setText(String.valueOf(base.getColl()));
        tvStarLast.setText(String.valueOf(base.getColl_yesterday()));
        tvMonthTotal.setText(base.getMonthnum());
        tvMonthLast.setText(String.valueOf(base.getMonthnum_yesterday()));
        tvHurryTotal.setText(base.getUrgenum());
        tvHurryLast.setText(String.valueOf(base.getUrgenum_yesterday()));
        tvVipTotal.setText(String.valueOf(base.getVip_word()));
        tvVipLast.setText(String.valueOf(base.getVip_word_yesterday()));
        tvCommentTotal.setText(String.valueOf(base.getAll_comment_number()));
        tvCommentLast.setText(String.valueOf(base.getComment_number_yesterday()));
        tvFansTotal.setText(String.valueOf(base.getAll_fans_number()));
        tvFansLast.setText(String.valueOf(base.getFans_number_yesterday()));
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // An empty result does not clear the text views; it only stops the refresh and switches
        // the state view to its empty state.
        stateView.showEmpty();
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        // The error state can be tapped to retry, and the presenter's message is also shown as a
        // short toast.
        stateView.showError();
        ToastUtils.showShort(msg);
    }
}
