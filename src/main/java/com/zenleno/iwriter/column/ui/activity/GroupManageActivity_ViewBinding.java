/*
 * Assigns GroupManageActivity's title bar, list, refresh layout and state view from a root view.
 * The ids come from the imported com.shuyu.waveview.R, not the app's R. unbind nulls the four
 * fields and refuses to run twice. No click listeners are attached.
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

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // The decor view is the lookup root, so setContentView must have been called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
    this.target = target;

    // R here resolves to com.shuyu.waveview.R through the import, so the layout must use that
    // package's ids for these four views.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    // Throws IllegalStateException when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
