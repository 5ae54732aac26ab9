/*
 * Binds a ChapterDialog to the views under a source view. It fills llContent and viewList and
 * sends clicks on tv_vip, tv_public and tv_done to onViewClicked. The three clickable views are
 * kept so that unbind can detach their listeners, and unbind may run only once.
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

public class ChapterDialog_ViewBinding implements Unbinder {
  private ChapterDialog target;

  @UiThread
  public ChapterDialog_ViewBinding(ChapterDialog target) {
    // Uses the dialog itself as the root view for id lookups.
    this(target, target);
  }

  @UiThread
  public ChapterDialog_ViewBinding(final ChapterDialog target, View source) {
    this.target = target;

    // Throws if ll_content is missing or is not a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    // Kept only so that unbind can remove this listener.
    vipView = view;
    // The debouncing listener drops a repeated tap that arrives before the first is handled, so
    // one gesture reports a selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onViewClicked'");
    publicView = view;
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
    // Both lookups are required, so the list always has two entries: tv_vip at index 0 and
    // tv_public at index 1.
    target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDialog target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.viewList = null;

    // Detaches each listener installed in the constructor, so the views stop referring to the
    // dialog.
    this.vipView.setOnClickListener(null);
    vipView = null;
    this.publicView.setOnClickListener(null);
    publicView = null;
    this.doneView.setOnClickListener(null);
    doneView = null;
  }
  /**
   * Set in the constructor and read only by unbind.
   */
  private View vipView;
  private View publicView;
    private View doneView;
}
