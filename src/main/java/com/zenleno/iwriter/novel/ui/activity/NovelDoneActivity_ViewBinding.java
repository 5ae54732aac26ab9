/*
 * Assigns NovelDoneActivity's tvProcess and tvApply from the layout and sends tvApply's clicks to
 * target.onClick through a debouncing listener. view2 holds the clickable view so that unbind can
 * remove that listener before dropping it.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class NovelDoneActivity_ViewBinding implements Unbinder {
  private NovelDoneActivity target;
  /**
   * The view carrying the click listener, kept only so that unbind can detach it.
   */
  private View view2;

  @UiThread
  public NovelDoneActivity_ViewBinding(NovelDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDoneActivity_ViewBinding(final NovelDoneActivity target, View source) {
    this.target = target;
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    View view;
    // The untyped lookup comes first because the same view is needed both as the typed field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelDoneActivity target = this.target;
    // A second unbind fails here because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProcess = null;
    target.tvApply = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
