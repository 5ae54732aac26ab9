/*
 * Assigns NovelDescActivity's four view fields from its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. findRequiredViewAsType fails when an id is missing or the view
 * has the wrong type, so construction needs the full layout already inflated.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class NovelDescActivity_ViewBinding implements Unbinder {
  private NovelDescActivity target;

  @UiThread
  public NovelDescActivity_ViewBinding(NovelDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDescActivity_ViewBinding(NovelDescActivity target, View source) {
    this.target = target;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.auditingTv = Utils.findRequiredViewAsType(source, R.id.auditing_tv, "field 'auditingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelDescActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etDesc = null;
    target.tvCount = null;
    target.auditingTv = null;
  }
}
