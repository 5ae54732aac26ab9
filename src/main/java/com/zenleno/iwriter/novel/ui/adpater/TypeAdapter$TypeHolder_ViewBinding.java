/*
 * Connects a TypeAdapter.TypeHolder to the three views of a first-level row: the name text, the
 * current-value text and the expand arrow image. unbind clears all three fields and the target.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class TypeAdapter$TypeHolder_ViewBinding implements Unbinder {
  private TypeAdapter.TypeHolder target;

  @UiThread
  public TypeAdapter$TypeHolder_ViewBinding(TypeAdapter.TypeHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    // All three lookups are required, so the item_type layout must hold tv_type, tv_current and
    // iv_expand with these view types, or holder creation throws.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCurrent = null;
    target.ivExpand = null;
  }
}
