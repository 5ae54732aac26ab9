/*
 * Binds PenActivity's bar view and name field by id under the window's decor view, and unbind
 * clears both. Both views are required: a missing or wrongly typed view makes the constructor
 * throw.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class PenActivity_ViewBinding implements Unbinder {
  private PenActivity target;

  @UiThread
  public PenActivity_ViewBinding(PenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PenActivity_ViewBinding(PenActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is already null.
    PenActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.etName = null;
  }
}
