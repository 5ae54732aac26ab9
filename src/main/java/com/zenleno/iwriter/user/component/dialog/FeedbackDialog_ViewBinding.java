/*
 * Connects a FeedbackDialog to its layout. It looks up the content container and the five type
 * rows, stores them in the dialog's fields, and routes clicks on the five rows and the done button
 * to onViewClicked. Each clickable view is also kept in a field here so unbind can detach its
 * listener later. unbind clears the dialog's fields and listeners and may run only once.
 */
package com.zenleno.iwriter.user.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
  private FeedbackDialog target;

  private View writeView;

  private View operateView;

  private View bugView;

  private View developView;

  private View reportView;

  private View doneView;

  /**
   * Uses the dialog itself as the root to search, since the popup is a view that holds its own
   * layout.
   */
  @UiThread
  public FeedbackDialog_ViewBinding(FeedbackDialog target) {
    this(target, target);
  }

  @UiThread
  public FeedbackDialog_ViewBinding(final FeedbackDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, and the quoted
    // field or method name appears in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_write, "method 'onViewClicked'");
    writeView = view;
    // Debouncing listeners ignore further clicks on any debounced view until the main thread runs
    // a posted re-enable, so a quick double tap is reported once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate, "method 'onViewClicked'");
    operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bug, "method 'onViewClicked'");
    bugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_develop, "method 'onViewClicked'");
    developView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same ids as the click bindings, in the order of the BindViews annotation.
    // listFilteringNull drops null entries, though the required lookups have already thrown for
    // any missing view.
    target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_bug, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_develop, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDialog target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.viewList = null;

    writeView.setOnClickListener(null);
    writeView = null;
    operateView.setOnClickListener(null);
    operateView = null;
    bugView.setOnClickListener(null);
    bugView = null;
    developView.setOnClickListener(null);
    developView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
