/*
 * Connects ConsultTypeDialog's three choice views and cancel button to onViewClicked through
 * debouncing click listeners, then collects the three choices into viewList in the order tv_1,
 * tv_2, tv_3. Each choice view is looked up twice, once for its click handler and once for the
 * list. unbind clears viewList and the four listeners, and it throws when called a second time.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ConsultTypeDialog_ViewBinding implements Unbinder {
  private ConsultTypeDialog target;

  /**
   * The dialog has no single-view fields, so these references are what unbind uses to remove the
   * listeners.
   */
  private View option1View;
  private View option2View;
  private View option3View;
  private View cancelView;

  @UiThread
  public ConsultTypeDialog_ViewBinding(ConsultTypeDialog target) {
    this(target, target);
  }

  @UiThread
  public ConsultTypeDialog_ViewBinding(final ConsultTypeDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if tv_1 is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    option1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
    option2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    option3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order sets the indices that setCurrent uses. Each entry is a required TextView, so
    // no entry is missing.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultTypeDialog target = this.target;
    // Nulling target first turns a repeat unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewList = null;

    option1View.setOnClickListener(null);
    option1View = null;
    option2View.setOnClickListener(null);
    option2View = null;
    option3View.setOnClickListener(null);
    option3View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
