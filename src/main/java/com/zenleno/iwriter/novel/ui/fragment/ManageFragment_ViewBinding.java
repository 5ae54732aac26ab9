/*
 * Binds ManageFragment's list, empty-state view and refresh layout from its inflated view, and
 * clears them again on unbind. Each view ID must exist with the declared type, or binding fails.
 */
package com.zenleno.iwriter.novel.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  @UiThread
  public ManageFragment_ViewBinding(ManageFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.freshView = Utils.findRequiredViewAsType(source, R.id.freshView, "field 'freshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFragment target = this.target;
    // A second unbind throws, since the first one cleared target. The fields are nulled so the
    // fragment does not hold on to destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.freshView = null;
  }
}
