/*
 * Binds the fragment's list, state view and refresh layout to ColumnFragment's fields by id, and
 * clears them on unbind. Each lookup throws if the id is missing from the fragment layout or the
 * view has another type. unbind nulls the target first, so a second call throws instead of
 * repeating the clearing. After unbind the three fields are null.
 */
package com.zenleno.iwriter.column.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  @UiThread
  public ColumnFragment_ViewBinding(ColumnFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.stateView, "field 'stateView'", StateView.class);
    // The refresh layout is looked up by an id from a different R class than the other two views.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
