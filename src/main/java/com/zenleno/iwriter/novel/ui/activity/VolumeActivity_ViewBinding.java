/*
 * Assigns a VolumeActivity's title bar, list and refresh layout from its view tree and clears them
 * on unbind. Two views are looked up by raw integer ids and one through a resource class constant.
 * Each lookup requires the view to exist with the given type or throws IllegalStateException.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class VolumeActivity_ViewBinding implements Unbinder {
  private VolumeActivity target;

  @UiThread
  public VolumeActivity_ViewBinding(VolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, 2131296361, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297015, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeActivity target = this.target;
    // A second unbind throws, since this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
  }
}
