/*
 * Connects StatisticsFragment to its layout. The constructor finds each view by id, casts it and
 * stores it in the fragment's matching field. The four "detail" labels also get click listeners
 * that forward to onViewClicked. Those four views are kept here so unbind() can remove their
 * listeners after nulling the fragment's fields. unbind() may run once; the cleared target makes a
 * second call throw.
 */
package com.zenleno.iwriter.statistic.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  /**
   * These four views hold click listeners that reference the fragment, so they are kept until
   * unbind() detaches them.
   */
  private View subDetailView;

  private View rewardDetailView;

  private View giftDetailView;

  private View hurryDetailView;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // The description string only appears in the exception thrown when the id is missing from the
    // layout. The view is looked up once, then cast and given its listener.
    View view = Utils.findRequiredView(source, R.id.tv_sub_detail, "field 'tvSubDetail' and method 'onViewClicked'");
    target.tvSubDetail = Utils.castView(view, R.id.tv_sub_detail, "field 'tvSubDetail'", TextView.class);
    subDetailView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps opens a single
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSubTotal = Utils.findRequiredViewAsType(source, R.id.rl_sub_total, "field 'rlSubTotal'", RelativeLayout.class);
    target.tvSubLast = Utils.findRequiredViewAsType(source, R.id.tv_sub_last, "field 'tvSubLast'", TextView.class);
    target.tvSubAverage = Utils.findRequiredViewAsType(source, R.id.tv_sub_average, "field 'tvSubAverage'", TextView.class);
    target.tvSubHigh = Utils.findRequiredViewAsType(source, R.id.tv_sub_high, "field 'tvSubHigh'", TextView.class);
    target.rlSubDetail = Utils.findRequiredViewAsType(source, R.id.rl_sub_detail, "field 'rlSubDetail'", LinearLayout.class);
    target.tvRewardLast = Utils.findRequiredViewAsType(source, R.id.tv_reward_last, "field 'tvRewardLast'", TextView.class);
    target.tvRewardWeek = Utils.findRequiredViewAsType(source, R.id.tv_reward_week, "field 'tvRewardWeek'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_reward_detail, "field 'tvRewardDetail' and method 'onViewClicked'");
    target.tvRewardDetail = Utils.castView(view2, R.id.tv_reward_detail, "field 'tvRewardDetail'", TextView.class);
    rewardDetailView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGiftLast = Utils.findRequiredViewAsType(source, R.id.tv_gift_last, "field 'tvGiftLast'", TextView.class);
    target.tvGiftWeek = Utils.findRequiredViewAsType(source, R.id.tv_gift_week, "field 'tvGiftWeek'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_gift_detail, "field 'tvGiftDetail' and method 'onViewClicked'");
    target.tvGiftDetail = Utils.castView(view3, R.id.tv_gift_detail, "field 'tvGiftDetail'", TextView.class);
    giftDetailView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHurryLast = Utils.findRequiredViewAsType(source, R.id.tv_hurry_last, "field 'tvHurryLast'", TextView.class);
    target.tvHurryWeek = Utils.findRequiredViewAsType(source, R.id.tv_hurry_week, "field 'tvHurryWeek'", TextView.class);
    View view4 = Utils.findRequiredView(source, R.id.tv_hurry_detail, "field 'tvHurryDetail' and method 'onViewClicked'");
    target.tvHurryDetail = Utils.castView(view4, R.id.tv_hurry_detail, "field 'tvHurryDetail'", TextView.class);
    hurryDetailView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    // This id is taken from a library's R class, matching the @BindView on the fragment field.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsFragment target = this.target;
    // A cleared target means unbind() already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSubDetail = null;
    target.rlSubTotal = null;
    target.tvSubLast = null;
    target.tvSubAverage = null;
    target.tvSubHigh = null;
    target.rlSubDetail = null;
    target.tvRewardLast = null;
    target.tvRewardWeek = null;
    target.tvRewardDetail = null;
    target.tvGiftLast = null;
    target.tvGiftWeek = null;
    target.tvGiftDetail = null;
    target.tvHurryLast = null;
    target.tvHurryWeek = null;
    target.tvHurryDetail = null;
    target.stateView = null;
    target.barView = null;
    target.tvSubTotal = null;
    target.mFreshView = null;

    // Removing the listeners breaks the views' references to the fragment through the anonymous
    // listeners.
    subDetailView.setOnClickListener(null);
    subDetailView = null;
    rewardDetailView.setOnClickListener(null);
    rewardDetailView = null;
    giftDetailView.setOnClickListener(null);
    giftDetailView = null;
    hurryDetailView.setOnClickListener(null);
    hurryDetailView = null;
  }
}
