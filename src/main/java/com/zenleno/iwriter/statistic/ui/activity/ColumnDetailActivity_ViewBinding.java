/*
 * Connects a ColumnDetailActivity to four views in its layout and later disconnects them. The
 * constructor looks each view up by id under a root view and writes it into the activity's fields;
 * unbind nulls those fields and may run only once.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ColumnDetailActivity_ViewBinding implements Unbinder {
  private ColumnDetailActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set when this runs.
   */
  @UiThread
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // goes into that error message.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
