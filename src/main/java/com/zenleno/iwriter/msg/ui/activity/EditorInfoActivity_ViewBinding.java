/*
 * Binds the editor info screen's head image and its content and time text views from a root view
 * into the activity, and nulls them on unbind; a missing id or wrong view type makes the lookup
 * throw.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class EditorInfoActivity_ViewBinding implements Unbinder {
  private EditorInfoActivity target;

  @UiThread
  public EditorInfoActivity_ViewBinding(EditorInfoActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorInfoActivity_ViewBinding(EditorInfoActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
