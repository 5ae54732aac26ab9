/*
 * Attaches ColumnShellActivity's list, confirm button, state view and refresh layout to its
 * fields, and forwards confirm clicks to its onClick. Every lookup is required and throws on a
 * missing id. unbind clears the four fields and the listener and throws if it is called twice.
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
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnShellActivity_ViewBinding implements Unbinder {
  private ColumnShellActivity activity;

  /**
   * Held so that unbind can remove the listener after tvConfirm has been nulled.
   */
  private View confirmView;

  @UiThread
  public ColumnShellActivity_ViewBinding(ColumnShellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnShellActivity_ViewBinding(final ColumnShellActivity target, View source) {
    this.activity = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    View view;
    // A single lookup serves both the field and the click listener; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnShellActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind is stopped by the check above.
    activity = null;

    target.rvList = null;
    target.tvConfirm = null;
    target.stateView = null;
    target.mFreshView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
