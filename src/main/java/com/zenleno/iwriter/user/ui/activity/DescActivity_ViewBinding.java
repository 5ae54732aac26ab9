/*
 * Connects DescActivity's bar, text box and counter fields to views under a root view; unbind
 * clears them and throws if called a second time.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class DescActivity_ViewBinding implements Unbinder {
  private DescActivity target;

  @UiThread
  public DescActivity_ViewBinding(DescActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DescActivity_ViewBinding(DescActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, naming the quoted field.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.etDesc = null;
    target.tvCount = null;
  }
}
