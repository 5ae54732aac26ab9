/*
 * Binds the single TextView of a WorkIndexAdapter.ViewHolder by id, throwing if it is absent or of
 * another type. unbind nulls it and may run only once.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class WorkIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkIndexAdapter.ViewHolder target;

  @UiThread
  public WorkIndexAdapter$ViewHolder_ViewBinding(WorkIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkIndexAdapter.ViewHolder target = this.target;
    // The target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
