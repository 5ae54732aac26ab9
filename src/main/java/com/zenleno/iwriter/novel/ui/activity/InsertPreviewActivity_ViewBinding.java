/*
 * Binds InsertPreviewActivity's bar view and RichText view from its layout and sets both fields
 * back to null in unbind, which may be called only once.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichText;
import com.zenleno.libbasic.widget.BarView;

public class InsertPreviewActivity_ViewBinding implements Unbinder {
  private InsertPreviewActivity target;

  @UiThread
  public InsertPreviewActivity_ViewBinding(InsertPreviewActivity target) {
    // The decor view is the search root, so both ids may appear anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertPreviewActivity_ViewBinding(InsertPreviewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an IllegalStateException naming the field.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", RichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.richText = null;
  }
}
