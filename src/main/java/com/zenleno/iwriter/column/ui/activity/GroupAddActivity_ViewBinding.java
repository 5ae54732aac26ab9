/*
 * Assigns GroupAddActivity's bar, group and description inputs and count label from the given root
 * view. unbind nulls them again. There are no listeners, so unbinding is just field clearing
 * guarded against a repeat call.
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

public class GroupAddActivity_ViewBinding implements Unbinder {
  private GroupAddActivity target;

  @UiThread
  public GroupAddActivity_ViewBinding(GroupAddActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddActivity_ViewBinding(GroupAddActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a mismatched view class throws here.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etGroup = Utils.findRequiredViewAsType(source, R.id.et_group, "field 'etGroup'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddActivity target = this.target;
    // A repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etGroup = null;
    target.etDesc = null;
    target.tvCount = null;
  }
}
