/*
 * Connects a TypeAdapter.SecondTypeHolder to the type name text and the selection image of a
 * second-level row, and clears both links on unbind.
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

public class TypeAdapter$SecondTypeHolder_ViewBinding implements Unbinder {
  private TypeAdapter.SecondTypeHolder target;

  @UiThread
  public TypeAdapter$SecondTypeHolder_ViewBinding(TypeAdapter.SecondTypeHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The view with id iv_select goes into the field ivSelected; if it is missing or is not an
    // ImageView, the lookup throws.
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.SecondTypeHolder target = this.target;
    // After the first unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivSelected = null;
  }
}
