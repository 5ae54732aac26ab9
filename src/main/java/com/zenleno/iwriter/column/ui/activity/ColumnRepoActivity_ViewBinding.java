/*
 * Finds the repository screen's insert label, photo list, refresh layout and bar under a root view
 * and stores them in the activity's fields. Clicks on the insert label go to the activity's
 * onClick. unbind clears the fields and that listener and may run only once.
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
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnRepoActivity_ViewBinding implements Unbinder {
  private ColumnRepoActivity target;

  /**
   * Kept so unbind can still remove the insert label's listener after target.tvInsert is nulled.
   */
  private View viewTvInsert;

  @UiThread
  public ColumnRepoActivity_ViewBinding(ColumnRepoActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnRepoActivity_ViewBinding(final ColumnRepoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the debouncing listener makes a
    // fast double tap call onClick once.
    view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tvInsert' and method 'onClick'");
    target.tvInsert = Utils.castView(view, R.id.tv_insert, "field 'tvInsert'", TextView.class);
    viewTvInsert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRepoActivity target = this.target;
    // A repeated unbind fails here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsert = null;
    target.rvPhoto = null;
    target.mFreshView = null;
    target.barView = null;

    // The listener captures the activity, so it is cleared before the view reference is dropped.
    viewTvInsert.setOnClickListener(null);
    viewTvInsert = null;
  }
}
