/*
 * Finds the preview screen's list, back arrow, divider, bar and refresh layout under a root view
 * and stores them in the activity's fields. Only the back arrow gets a click listener, which
 * forwards to onClick. unbind clears the fields and that listener and may run only once per
 * instance.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnPreviewActivity_ViewBinding implements Unbinder {
  private ColumnPreviewActivity target;

  /**
   * Kept so unbind can detach the back arrow's listener after target.ivLeft is nulled.
   */
  private View viewIvLeft;

  @UiThread
  public ColumnPreviewActivity_ViewBinding(ColumnPreviewActivity target) {
    // Looks up from the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnPreviewActivity_ViewBinding(final ColumnPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener merges rapid repeat taps, so a fast double tap on the back arrow
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is bound as a plain View with no cast, since only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnPreviewActivity target = this.target;
    // The first unbind nulls this.target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivLeft = null;
    target.line = null;
    target.rlBar = null;
    target.mFreshView = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
