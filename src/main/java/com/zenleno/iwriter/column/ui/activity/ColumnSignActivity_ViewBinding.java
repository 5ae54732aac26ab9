/*
 * Binds ColumnSignActivity's views by id and routes clicks on the sign button to onViewClicked.
 * unbind reverses this by clearing the fields and the listener.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ColumnSignActivity_ViewBinding implements Unbinder {
  private ColumnSignActivity target;

  private View viewTvSign;

  @UiThread
  public ColumnSignActivity_ViewBinding(ColumnSignActivity target) {
    // With no root view given, lookups run against the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnSignActivity_ViewBinding(final ColumnSignActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition_1, "field 'tvCondition1'", TextView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition_2, "field 'tvCondition2'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_condition_3, "field 'tvCondition3'", TextView.class);
    target.tvCondition4 = Utils.findRequiredViewAsType(source, R.id.tv_condition_4, "field 'tvCondition4'", TextView.class);
    // The sign view is looked up once and then used both for the field and for the click listener.
    // It is also kept in viewTvSign so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends at most one
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSignActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvCondition1 = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.tvCondition4 = null;
    target.tvSign = null;

    // Detaching the listener drops its reference to the activity.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
  }
}
