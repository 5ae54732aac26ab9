/*
 * Fills a VolumeSelectActivity's list, refresh layout and state view from its view tree, and nulls
 * them again on unbind. The one-argument constructor roots the search at the window's decor view,
 * while the two-argument form accepts any root. Both throw IllegalStateException when a required
 * view is missing or has another type.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class VolumeSelectActivity_ViewBinding implements Unbinder {
  private VolumeSelectActivity target;

  @UiThread
  public VolumeSelectActivity_ViewBinding(VolumeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeSelectActivity_ViewBinding(VolumeSelectActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, 2131297015, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, 2131297108, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeSelectActivity target = this.target;
    // Checked before clearing so unbind runs only once. The local copy lets the fields be nulled
    // after this.target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
