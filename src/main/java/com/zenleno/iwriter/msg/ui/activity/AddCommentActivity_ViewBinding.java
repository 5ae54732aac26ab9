/*
 * Connects AddCommentActivity's novel label, content input and bar fields to views in its layout,
 * and releases them again. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id in the given root and fails when a view is missing or has the
 * wrong type. unbind clears the fields and may be called only once per binding.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target, View source) {
    this.target = target;

    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNovel = null;
    target.etContent = null;
    target.barView = null;
  }
}
