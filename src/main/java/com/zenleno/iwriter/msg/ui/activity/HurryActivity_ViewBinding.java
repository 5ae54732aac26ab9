/*
 * Connects HurryActivity's annotated fields to the views in its layout and sends taps on the two
 * tab containers to its onClick. The constructor looks each view up by id under a root view, casts
 * it to the field's type, and keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls every bound field on the activity and clears both listeners, and it may
 * run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class HurryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here marks the bindings as already
   * cleared.
   */
  private HurryActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on the tab containers.
   */
  private View novelClickView;
  private View columnClickView;

  @UiThread
  public HurryActivity_ViewBinding(HurryActivity target) {
    // Binds against the window's decor view, so each id is searched for across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HurryActivity_ViewBinding(final HurryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // error message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvNovelHead = Utils.findRequiredViewAsType(source, R.id.tv_novel_head, "field 'tvNovelHead'", TextView.class);
    target.viewNovel = Utils.findRequiredView(source, R.id.view_novel, "field 'viewNovel'");
    // ll_novel is looked up once and serves both the field, after a cast to LinearLayout, and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_novel, "field 'llNovel' and method 'onClick'");
    target.llNovel = Utils.castView(view, R.id.ll_novel, "field 'llNovel'", LinearLayout.class);
    novelClickView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvColumnHead = Utils.findRequiredViewAsType(source, R.id.tv_column_head, "field 'tvColumnHead'", TextView.class);
    target.viewColumn = Utils.findRequiredView(source, R.id.view_column, "field 'viewColumn'");
    view = Utils.findRequiredView(source, R.id.ll_column, "field 'llColumn' and method 'onClick'");
    target.llColumn = Utils.castView(view, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
    columnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HurryActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvNovelHead = null;
    target.viewNovel = null;
    target.llNovel = null;
    target.tvColumnHead = null;
    target.viewColumn = null;
    target.llColumn = null;
    target.llTab = null;
    target.rlTab = null;

    // Detaching the listeners drops the references their anonymous classes hold to the activity.
    novelClickView.setOnClickListener(null);
    novelClickView = null;
    columnClickView.setOnClickListener(null);
    columnClickView = null;
  }
}
