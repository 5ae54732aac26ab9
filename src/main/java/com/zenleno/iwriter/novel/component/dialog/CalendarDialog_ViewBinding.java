/*
 * Binds a CalendarDialog to the views under a source view. It assigns the date text, both month
 * arrows, the calendar, cancel, confirm and the time text, and sends clicks on the arrows, cancel,
 * confirm and time to onViewClicked. The five clickable views are kept in fields so that unbind
 * can remove their listeners, and unbind may be called only once.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenleno.iwriter.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    // Uses the dialog itself as the root for id lookups.
    this(target, target);
  }

  @UiThread
  public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
    this.target = target;

    // Throws if tv_date is missing or is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast. The
    // description names both uses, so an error message points to the right member.
    view = Utils.findRequiredView(source, R.id.iv_month_left, "field 'ivMonthLeft' and method 'onViewClicked'");
    target.ivMonthLeft = Utils.castView(view, R.id.iv_month_left, "field 'ivMonthLeft'", ImageView.class);
    // Kept only so that unbind can detach this listener.
    leftView = view;
    // The debouncing listener drops a second tap that arrives while the first is still pending,
    // for example a quick double tap on an arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_right, "field 'ivMonthRight' and method 'onViewClicked'");
    target.ivMonthRight = Utils.castView(view, R.id.iv_month_right, "field 'ivMonthRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar is only assigned to a field and gets no click listener here; its own listeners
    // are set up in initPopupContent.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Confirm goes through the same debounced path, so a double tap cannot fire the time callback
    // twice before the dialog closes.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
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
    CalendarDialog target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivMonthLeft = null;
    target.ivMonthRight = null;
    target.mCalendarView = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTime = null;

    // Detaches every listener that the constructor installed, so the views no longer refer to the
    // dialog.
    this.leftView.setOnClickListener(null);
    leftView = null;
    this.rightView.setOnClickListener(null);
    rightView = null;
    this.cancelView.setOnClickListener(null);
    cancelView = null;
    this.confirmView.setOnClickListener(null);
    confirmView = null;
    this.timeView.setOnClickListener(null);
    timeView = null;
  }
  /**
   * Set in the constructor and read only by unbind.
   */
  private View leftView;
  private View rightView;
  private View cancelView;
  private View confirmView;
    private View timeView;
}
