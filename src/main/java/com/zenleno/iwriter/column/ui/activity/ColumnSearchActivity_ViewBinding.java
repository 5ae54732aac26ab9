/*
 * Binds ColumnSearchActivity's search icon, search box, list and refresh layout to its fields.
 * Clicks on the search icon, cancel and confirm views all go to the target's single onClick, which
 * tells them apart by view id. Each lookup throws if its id is absent, so the layout must be in
 * place before construction. unbind nulls the fields and detaches the three listeners, and a
 * second call throws.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.LimitEditText;

public class ColumnSearchActivity_ViewBinding implements Unbinder {
  private ColumnSearchActivity activity;

  /**
   * The clicked views are kept here because cancel and confirm have no field on the target, and
   * unbind needs all three to remove their listeners.
   */
  private View searchView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public ColumnSearchActivity_ViewBinding(ColumnSearchActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnSearchActivity_ViewBinding(final ColumnSearchActivity target, View source) {
    this.activity = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", LimitEditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    // This id comes from another library's R class, so the layout's refresh view must carry
    // exactly that id or binding throws.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSearchActivity target = activity;
    // activity is nulled right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.rvList = null;
    target.mFreshView = null;

    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
