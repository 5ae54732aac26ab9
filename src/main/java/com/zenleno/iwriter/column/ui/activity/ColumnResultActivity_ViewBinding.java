/*
 * Wires a ColumnResultActivity's column text, write button and bar view to its fields, and sends
 * clicks on the write button to its onClick. Every lookup throws if its id is missing from the
 * source view, so the layout must already be set when the constructor runs. unbind clears the
 * three fields and detaches the listener, and it may be called only once.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ColumnResultActivity_ViewBinding implements Unbinder {
  private ColumnResultActivity activity;

  /**
   * Kept so that unbind can still detach the click listener after the target's tvWrite field has
   * been nulled.
   */
  private View tvWriteView;

  @UiThread
  public ColumnResultActivity_ViewBinding(ColumnResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnResultActivity_ViewBinding(final ColumnResultActivity target, View source) {
    this.activity = target;

    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onClick'");
    target.tvWrite = Utils.castView(view, R.id.tv_write, "field 'tvWrite'", TextView.class);
    tvWriteView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnResultActivity target = activity;
    // The first unbind nulls activity, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvColumn = null;
    target.tvWrite = null;
    target.barView = null;

    tvWriteView.setOnClickListener(null);
    tvWriteView = null;
  }
}
