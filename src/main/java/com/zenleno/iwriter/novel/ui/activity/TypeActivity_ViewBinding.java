/*
 * Connects the two choice rows of a TypeActivity layout to its onViewClicked handler and undoes
 * that on unbind. Each row is found under the root and kept in its own field. It gets a debouncing
 * click listener that forwards the clicked view, so the handler can switch on its id.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class TypeActivity_ViewBinding implements Unbinder {
  private TypeActivity target;

  /**
   * Kept only so unbind can detach this row's listener; womanView plays the same role for the
   * other row.
   */
  private View manView;

  private View womanView;

  @UiThread
  public TypeActivity_ViewBinding(TypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_man, "method 'onViewClicked'");
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woman, "method 'onViewClicked'");
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if the binding was already cleared. It then removes both listeners so the rows stop
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
  }
}
