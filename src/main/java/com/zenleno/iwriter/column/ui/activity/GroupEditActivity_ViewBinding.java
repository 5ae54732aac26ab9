/*
 * Assigns GroupEditActivity's bar, group and description inputs and count label from the given
 * root view. unbind nulls them again. No listeners are attached, so unbinding only clears fields,
 * and a second call is refused.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class GroupEditActivity_ViewBinding implements Unbinder {
  private GroupEditActivity target;

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    // Searches from the decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target, View source) {
    this.target = target;

    // Required typed lookups: an absent id or a wrong view class throws during binding.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etGroup = Utils.findRequiredViewAsType(source, R.id.et_group, "field 'etGroup'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupEditActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etGroup = null;
    target.etDesc = null;
    target.tvCount = null;
  }
}
