/*
 * Connects ExpActivity's six annotated fields to views under a root view, and clears them in
 * unbind. A second unbind throws, because the first one sets target to null.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ExpActivity_ViewBinding implements Unbinder {
  private ExpActivity target;

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target, View source) {
    this.target = target;

    // Each lookup fails on a missing id or a view of another type, and the quoted field name
    // appears in the error.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so a repeated call hits the check above.
    this.target = null;

    target.barView = null;
    target.ivStar = null;
    target.tvLeft = null;
    target.tvLevel = null;
    target.tvCurrent = null;
    target.tvTip = null;
  }
}
