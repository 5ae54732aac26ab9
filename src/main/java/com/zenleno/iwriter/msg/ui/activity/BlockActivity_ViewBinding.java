/*
 * Binds BlockActivity's bar, horizontal works list, entries list, refresh layout and state view by
 * id, and nulls all five fields in unbind. Each lookup requires the view to exist with the
 * declared type. The one-argument constructor searches the window's decor view.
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

public class BlockActivity_ViewBinding implements Unbinder {
  private BlockActivity target;

  @UiThread
  public BlockActivity_ViewBinding(BlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockActivity_ViewBinding(BlockActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvNovels = Utils.findRequiredViewAsType(source, R.id.rvNovels, "field 'rvNovels'", MyRecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // Unlike in BanActivity's binding, this refresh layout id is taken from the app package rather
    // than the waveview library package.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockActivity target = this.target;
    // Because target is cleared before the fields, any later unbind call fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvNovels = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
