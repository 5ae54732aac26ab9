/*
 * Binds BanActivity's bar, list, state and refresh views from its layout by id, and clears them
 * again in unbind, which throws if called a second time. The one-argument constructor uses the
 * activity window's decor view as the search root.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class BanActivity_ViewBinding implements Unbinder {
  private BanActivity target;

  @UiThread
  public BanActivity_ViewBinding(BanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanActivity_ViewBinding(BanActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // The refresh layout id is resolved from the waveview library's resources rather than the
    // app's, so the layout must contain a view with that id.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
