/*
 * Fills the group name label and the selection icon of a GroupSelectAdapter.ViewHolder from its
 * row view, and nulls both on a single allowed unbind.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class GroupSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. A later call then throws instead of repeating the clearing.
   */
  private GroupSelectAdapter.ViewHolder target;

  @UiThread
  public GroupSelectAdapter$ViewHolder_ViewBinding(GroupSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // Fails at once if iv_select is missing from the row or is not an ImageView.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.ivSelect = null;
  }
}
