/*
 * Looks up the statistics screen's views in a given root and assigns them to
 * ColumnStatisticActivity's fields. The views are the title bar, five total/last text pairs, a
 * state view and a refresh layout. No click handlers are attached, so unbind only has to clear
 * those fields. Each lookup is required, so a view missing from the layout throws during
 * construction instead of leaving a null field.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

public class ColumnStatisticActivity_ViewBinding implements Unbinder {
  private ColumnStatisticActivity target;

  @UiThread
  public ColumnStatisticActivity_ViewBinding(ColumnStatisticActivity target) {
    // Uses the decor view as the search root, so this constructor is only valid once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnStatisticActivity_ViewBinding(ColumnStatisticActivity target, View source) {
    this.target = target;

    // The activity must declare each of these fields with a type compatible with the class passed
    // here. Otherwise the cast inside the lookup fails.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvRewardTotal = Utils.findRequiredViewAsType(source, R.id.tv_reward_total, "field 'tvRewardTotal'", TextView.class);
    target.tvRewardLast = Utils.findRequiredViewAsType(source, R.id.tv_reward_last, "field 'tvRewardLast'", TextView.class);
    target.tvWordTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_total, "field 'tvWordTotal'", TextView.class);
    target.tvWordLast = Utils.findRequiredViewAsType(source, R.id.tv_word_last, "field 'tvWordLast'", TextView.class);
    target.tvRecommendTotal = Utils.findRequiredViewAsType(source, R.id.tv_recommend_total, "field 'tvRecommendTotal'", TextView.class);
    target.tvRecommendLast = Utils.findRequiredViewAsType(source, R.id.tv_recommend_last, "field 'tvRecommendLast'", TextView.class);
    target.tvStarTotal = Utils.findRequiredViewAsType(source, R.id.tv_star_total, "field 'tvStarTotal'", TextView.class);
    target.tvStarLast = Utils.findRequiredViewAsType(source, R.id.tv_star_last, "field 'tvStarLast'", TextView.class);
    target.tvHurryTotal = Utils.findRequiredViewAsType(source, R.id.tv_hurry_total, "field 'tvHurryTotal'", TextView.class);
    target.tvHurryLast = Utils.findRequiredViewAsType(source, R.id.tv_hurry_last, "field 'tvHurryLast'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // This id is taken from com.shuyu.waveview.R instead of the app's R, so the layout has to use
    // that package's mFreshView id.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnStatisticActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding view references after unbinding.
    target.barView = null;
    target.tvRewardTotal = null;
    target.tvRewardLast = null;
    target.tvWordTotal = null;
    target.tvWordLast = null;
    target.tvRecommendTotal = null;
    target.tvRecommendLast = null;
    target.tvStarTotal = null;
    target.tvStarLast = null;
    target.tvHurryTotal = null;
    target.tvHurryLast = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
