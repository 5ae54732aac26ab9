/*
 * Looks up the list, state view and refresh layout in the inflated view tree and stores them in
 * the fragment's fields; unbind() later nulls them so the fragment no longer holds its views. The
 * stored target doubles as a flag: a second unbind() finds it null and throws.
 */
package com.zenleno.iwriter.statistic.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnSubFragment_ViewBinding implements Unbinder {
  private ColumnSubFragment target;

  @UiThread
  public ColumnSubFragment_ViewBinding(ColumnSubFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // The refresh layout's id comes from a library's R class, not the app's own, so the layout
    // must use that library id.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
