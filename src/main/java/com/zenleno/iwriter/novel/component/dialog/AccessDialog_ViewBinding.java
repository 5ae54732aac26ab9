/*
 * Connects an AccessDialog to the views under a source view. It fills llContent and viewList and
 * sends clicks on tv_origin, tv_other and tv_done to onViewClicked. The three clickable views are
 * kept in fields so that unbind can detach their listeners. unbind clears everything and may be
 * called only once.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class AccessDialog_ViewBinding implements Unbinder {
  private AccessDialog target;

  @UiThread
  public AccessDialog_ViewBinding(AccessDialog target) {
    // Uses the dialog itself as the root view to search for ids.
    this(target, target);
  }

  @UiThread
  public AccessDialog_ViewBinding(final AccessDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without ll_content fails at bind time.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_origin, "method 'onViewClicked'");
    // Kept only so that unbind can remove this listener later.
    originView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, which keeps double taps from handling a selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
    otherView = view;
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
    // Both views are required, so the list always holds two entries in this order: tv_origin at
    // index 0 and tv_other at index 1.
    target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.viewList = null;

    // Removing the listeners stops the views from keeping a reference to the dialog after it is
    // released.
    this.originView.setOnClickListener(null);
    originView = null;
    this.otherView.setOnClickListener(null);
    otherView = null;
    this.doneView.setOnClickListener(null);
    doneView = null;
  }
  /**
   * Set in the constructor and read only by unbind.
   */
  private View originView;
  private View otherView;
    private View doneView;
}
