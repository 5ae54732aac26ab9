/*
 * Assigns GroupSelectActivity's title bar, list, state view and refresh layout from a root view.
 * All ids come from the imported com.shuyu.waveview.R. unbind nulls the same four fields and
 * refuses a repeat call. No click listeners are set here.
 */
package com.zenleno.iwriter.column.ui.activity;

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

public class GroupSelectActivity_ViewBinding implements Unbinder {
  private GroupSelectActivity target;

  @UiThread
  public GroupSelectActivity_ViewBinding(GroupSelectActivity target) {
    // Lookup root is the decor view, so this only works after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSelectActivity_ViewBinding(GroupSelectActivity target, View source) {
    this.target = target;

    // Because R resolves to com.shuyu.waveview.R, these ids belong to that package. A missing view
    // or mismatched class throws during binding.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectActivity target = this.target;
    // Once target is null, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
