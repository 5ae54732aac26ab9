/*
 * Binds the views of ColumnActivity's layout to its fields and sends clicks on five of them to its
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each id under
 * the given root, fills the activity's fields, and keeps its own reference to every clicked view.
 * unbind clears the activity's fields and detaches those listeners, and it can run only once. The
 * four tab TextViews (draft, published, recycle, timing) are bound twice: once for clicks and
 * once, in that order, into viewList.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  /**
   * Each of these five view references is kept only so that unbind can detach its click listener.
   */
  private View viewTvGroup;

  private View viewTvDraft;

  private View viewTvPublished;

  private View viewTvRecycle;

  private View viewTvTiming;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that exception's message.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    // tv_group is the only view here bound both as a field and as a click target, so the found
    // view is cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", SuperTextView.class);
    viewTvGroup = view;
    // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable has
    // run, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    // tv_draft gets only a listener here; its field access comes through viewList below.
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    viewTvDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_published, "method 'onViewClicked'");
    viewTvPublished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recycle, "method 'onViewClicked'");
    viewTvRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "method 'onViewClicked'");
    viewTvTiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw rather than return null, so the filtered list holds all four
    // TextViews in the order draft, published, recycle, timing.
    target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_published, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_recycle, "field 'viewList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnActivity target = this.target;
    // target is set to null first, so a second call fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvGroup = null;
    target.rlVolume = null;
    target.flHome = null;
    target.stateView = null;
    target.viewList = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    viewTvGroup.setOnClickListener(null);
    viewTvGroup = null;
    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewTvPublished.setOnClickListener(null);
    viewTvPublished = null;
    viewTvRecycle.setOnClickListener(null);
    viewTvRecycle = null;
    viewTvTiming.setOnClickListener(null);
    viewTvTiming = null;
  }
}
