/*
 * Binds InsertColumnActivity's recycler view and refresh layout from its layout and clears both in
 * unbind; no click listeners are attached.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class InsertColumnActivity_ViewBinding implements Unbinder {
  private InsertColumnActivity target;

  @UiThread
  public InsertColumnActivity_ViewBinding(InsertColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertColumnActivity_ViewBinding(InsertColumnActivity target, View source) {
    this.target = target;

    // rvList resolves through com.zenleno.iwriter.R while mFreshView uses the imported R. Each
    // lookup throws if its id is missing or the view is of a different class.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertColumnActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
  }
}
