/*
 * Binds ConsultNovelDialog's close button, novel list and confirm button by id, and routes both
 * buttons' clicks to onViewClicked through debouncing listeners. unbind clears the dialog's three
 * fields and the two listeners, and it throws if called again.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ConsultNovelDialog_ViewBinding implements Unbinder {
  private ConsultNovelDialog target;

  /**
   * Kept so that unbind can detach the listeners after it has nulled the dialog's fields.
   */
  private View closeView;
  private View confirmView;

  @UiThread
  public ConsultNovelDialog_ViewBinding(ConsultNovelDialog target) {
    this(target, target);
  }

  @UiThread
  public ConsultNovelDialog_ViewBinding(final ConsultNovelDialog target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted description if iv_close is missing, and castView
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click handler here; taps on items go through the adapter's item listener.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    ConsultNovelDialog target = this.target;
    // Clearing target first makes a repeat unbind throw instead of touching views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.tvConfirm = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
