/*
 * Finds the content LinearLayout and the bar under a root view and assigns them to
 * ContractPreviewActivity's fields; the root defaults to the window's decor view. No click
 * handlers are bound, so unbind only clears the two fields. A second unbind throws, because target
 * is set to null on the first call.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ContractPreviewActivity_ViewBinding implements Unbinder {
  private ContractPreviewActivity target;

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContentLayout = null;
    target.mBarView = null;
  }
}
