/*
 * Looks up twenty-two required views in InfoActivity's layout and assigns them to the activity's
 * fields. They are a bar, nine pairs of total and last text views, a date text, a state view and a
 * refresh layout. unbind sets the same fields back to null. The search root is the window's decor
 * view unless a root is passed in, and any missing id or type mismatch throws while the binding is
 * constructed. No click listeners are registered, so unbind only has to clear fields.
 */
package com.zenleno.iwriter.novel.ui.activity;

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

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it so that a second call is detected.
   */
  private InfoActivity target;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Delegating with the decor view lets ids anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // is not of the requested class.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // Each statistic has a total and a last text view whose ids follow the same naming pattern.
    // Adding a statistic needs a line here and a matching null assignment in unbind.
    target.tvRewardTotal = Utils.findRequiredViewAsType(source, R.id.tv_reward_total, "field 'tvRewardTotal'", TextView.class);
    target.tvRewardLast = Utils.findRequiredViewAsType(source, R.id.tv_reward_last, "field 'tvRewardLast'", TextView.class);
    target.tvWordTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_total, "field 'tvWordTotal'", TextView.class);
    target.tvWordLast = Utils.findRequiredViewAsType(source, R.id.tv_word_last, "field 'tvWordLast'", TextView.class);
    target.tvRecommendTotal = Utils.findRequiredViewAsType(source, R.id.tv_recommend_total, "field 'tvRecommendTotal'", TextView.class);
    target.tvRecommendLast = Utils.findRequiredViewAsType(source, R.id.tv_recommend_last, "field 'tvRecommendLast'", TextView.class);
    target.tvStarTotal = Utils.findRequiredViewAsType(source, R.id.tv_star_total, "field 'tvStarTotal'", TextView.class);
    target.tvStarLast = Utils.findRequiredViewAsType(source, R.id.tv_star_last, "field 'tvStarLast'", TextView.class);
    target.tvMonthTotal = Utils.findRequiredViewAsType(source, R.id.tv_month_total, "field 'tvMonthTotal'", TextView.class);
    target.tvMonthLast = Utils.findRequiredViewAsType(source, R.id.tv_month_last, "field 'tvMonthLast'", TextView.class);
    target.tvHurryTotal = Utils.findRequiredViewAsType(source, R.id.tv_hurry_total, "field 'tvHurryTotal'", TextView.class);
    target.tvHurryLast = Utils.findRequiredViewAsType(source, R.id.tv_hurry_last, "field 'tvHurryLast'", TextView.class);
    target.tvVipTotal = Utils.findRequiredViewAsType(source, R.id.tv_vip_total, "field 'tvVipTotal'", TextView.class);
    target.tvVipLast = Utils.findRequiredViewAsType(source, R.id.tv_vip_last, "field 'tvVipLast'", TextView.class);
    target.tvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tvCommentTotal'", TextView.class);
    target.tvCommentLast = Utils.findRequiredViewAsType(source, R.id.tv_comment_last, "field 'tvCommentLast'", TextView.class);
    target.tvFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_fans_total, "field 'tvFansTotal'", TextView.class);
    target.tvFansLast = Utils.findRequiredViewAsType(source, R.id.tv_fans_last, "field 'tvFansLast'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // StateView and MyRefreshLayout are checked against their own classes rather than TextView, so
    // the layout must use exactly those widget types.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // The target is read into a local before the field is cleared, so the assignments below can
    // still reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; the two lists must stay in step, or a
    // view reference is left behind.
    target.barView = null;
    target.tvRewardTotal = null;
    target.tvRewardLast = null;
    target.tvWordTotal = null;
    target.tvWordLast = null;
    target.tvRecommendTotal = null;
    target.tvRecommendLast = null;
    target.tvStarTotal = null;
    target.tvStarLast = null;
    target.tvMonthTotal = null;
    target.tvMonthLast = null;
    target.tvHurryTotal = null;
    target.tvHurryLast = null;
    target.tvVipTotal = null;
    target.tvVipLast = null;
    target.tvCommentTotal = null;
    target.tvCommentLast = null;
    target.tvFansTotal = null;
    target.tvFansLast = null;
    target.tvDate = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
