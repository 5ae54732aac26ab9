/*
 * Binds EditActivity's view fields and click handlers to views in its layout, and releases them
 * again. The constructor looks up each required view by id. It keeps the five clickable views in
 * private fields so that unbind can detach their listeners. Every clickable view forwards to the
 * activity's single onViewClicked, which must tell the views apart itself. unbind may run once;
 * after it, the activity's bound fields are null.
 */
package com.zenleno.iwriter.novel.ui.activity;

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

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private EditActivity target;

  /**
   * Kept only so unbind can remove the click listener; the draft, timing, published and recycle
   * fields below serve the same purpose.
   */
  private View viewVolume;

  private View viewDraft;

  private View viewTiming;

  private View viewPublished;

  private View viewRecycle;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the whole window hierarchy as the search root, so every id only has to exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view is of another class, so a layout change fails at bind time.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onViewClicked'");
    target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", SuperTextView.class);
    viewVolume = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap gives a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.rlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    // These four tabs are looked up twice: here for click handling and again below for viewList.
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    viewDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "method 'onViewClicked'");
    viewTiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_published, "method 'onViewClicked'");
    viewPublished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recycle, "method 'onViewClicked'");
    viewRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list holds the draft, timing, published and recycle text views in that order; required
    // lookups throw instead of returning null, so the filter keeps all four.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_published, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recycle, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvVolume = null;
    target.flHome = null;
    target.stateView = null;
    target.rlVolume = null;
    target.viewList = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewDraft.setOnClickListener(null);
    viewDraft = null;
    viewTiming.setOnClickListener(null);
    viewTiming = null;
    viewPublished.setOnClickListener(null);
    viewPublished = null;
    viewRecycle.setOnClickListener(null);
    viewRecycle = null;
  }
}
