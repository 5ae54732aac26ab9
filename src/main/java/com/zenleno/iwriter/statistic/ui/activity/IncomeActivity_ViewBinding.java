/*
 * Connects IncomeActivity's annotated fields to the views in its layout and routes three click
 * listeners to onViewClicked. Every lookup is required: a missing view or one of the wrong class
 * fails the constructor. unbind reverses all of this and may only run once per binding.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private IncomeActivity target;

  /**
   * These three references are kept only so unbind can remove the click listeners it set.
   */
  private View tvDateView;

  private View tvPlatformView;

  private View tvPlatformWardView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    View view;
    // tv_date, tvPlatform and tvPlatformWard are each found, cast, stored and given a debouncing
    // listener that forwards to onViewClicked. The debouncing skips a click that arrives while
    // another is still being handled.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", RadioButton.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbIncomeChoose = Utils.findRequiredViewAsType(source, R.id.rb_income_choose, "field 'rbIncomeChoose'", RadioGroup.class);
    target.incomeChart = Utils.findRequiredViewAsType(source, R.id.incomeChart, "field 'incomeChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.tvPlatform, "field 'tvPlatform' and method 'onViewClicked'");
    target.tvPlatform = Utils.castView(view, R.id.tvPlatform, "field 'tvPlatform'", SuperTextView.class);
    tvPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPlatformWard, "field 'tvPlatformWard' and method 'onViewClicked'");
    target.tvPlatformWard = Utils.castView(view, R.id.tvPlatformWard, "field 'tvPlatformWard'", SuperTextView.class);
    tvPlatformWardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHalf = Utils.findRequiredViewAsType(source, R.id.tv_half, "field 'tvHalf'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.tvDiligent = Utils.findRequiredViewAsType(source, R.id.tv_diligent, "field 'tvDiligent'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvEssay = Utils.findRequiredViewAsType(source, R.id.tv_essay, "field 'tvEssay'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.tvChanel = Utils.findRequiredViewAsType(source, R.id.tvChanel, "field 'tvChanel'", SuperTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", SuperTextView.class);
    target.tvFullAttendance = Utils.findRequiredViewAsType(source, R.id.tv_full_attendance, "field 'tvFullAttendance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.rvList = null;
    target.stateView = null;
    target.tvDate = null;
    target.rbIncomeChoose = null;
    target.incomeChart = null;
    target.tvPlatform = null;
    target.tvSub = null;
    target.tvReward = null;
    target.tvGift = null;
    target.llPlatform = null;
    target.tvPlatformWard = null;
    target.tvHalf = null;
    target.tvHurry = null;
    target.tvDiligent = null;
    target.tvMonth = null;
    target.tvEssay = null;
    target.llReward = null;
    target.tvChanel = null;
    target.tvCopy = null;
    target.tvFullAttendance = null;

    // Removes each listener before dropping its view reference, so later clicks no longer reach
    // the unbound activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvPlatformView.setOnClickListener(null);
    tvPlatformView = null;
    tvPlatformWardView.setOnClickListener(null);
    tvPlatformWardView = null;
  }
}
