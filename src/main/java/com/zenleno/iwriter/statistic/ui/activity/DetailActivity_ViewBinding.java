/*
 * Binds a DetailActivity's list, state view, refresh layout and bar view from a root view into its
 * fields, and nulls them on unbind.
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

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Any of these four lookups throws if its id is absent or the view's class does not match.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any later unbind call throw instead of
    // running again.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.barView = null;
  }
}
