/*
 * Connects a PrepareActivity to the views of its window. Each required id is looked up in the
 * source view, cast to the type of the matching field on the activity and stored there. Clickable
 * views get a debounced listener that passes the tapped view to the activity's single onClick. The
 * constructor must run after the activity's content view is set, and unbind must run at most once.
 * After unbind, the activity's view fields are null and no bound view calls into it any more.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;

public class PrepareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second call.
   */
  private PrepareActivity target;
  /**
   * Each view* field keeps a view that got a click listener so unbind can remove it; viewRlInsert
   * is the only one with no matching field on the activity.
   */
  private View viewTvType;
  private View viewTvPay;
  private View viewTvDraft;
  private View viewTvPreview;
  private View viewTvPublish;
  private View viewTvSyn;
  private View viewIvTiming;
  private View viewTvTime;
  private View viewTvChange;
  private View viewRlAdd;
  private View viewRlInsert;

  @UiThread
  public PrepareActivity_ViewBinding(PrepareActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window; created before the layout is set, the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareActivity_ViewBinding(final PrepareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when tv_type is absent, and castView throws when the view is not a
    // SuperTextView, so a layout change fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", SuperTextView.class);
    viewTvType = view;
    // The debouncing listeners share one enabled flag that is reset on the next main-thread pass,
    // so a second tap on any bound view in the same frame, such as a double tap on publish, is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", SuperTextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syn, "field 'tvSyn' and method 'onClick'");
    target.tvSyn = Utils.castView(view, R.id.tv_syn, "field 'tvSyn'", SuperTextView.class);
    viewTvSyn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_added and iv_cover are only bound as fields; taps on them are not forwarded.
    target.rlAdded = Utils.findRequiredViewAsType(source, R.id.rl_added, "field 'rlAdded'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    viewTvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onClick'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    viewTvDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", SuperTextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timing, "field 'ivTiming' and method 'onClick'");
    target.ivTiming = Utils.castView(view, R.id.iv_timing, "field 'ivTiming'", ImageView.class);
    viewIvTiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_insert is required for its click alone; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.rl_insert, "method 'onClick'");
    viewRlInsert = view;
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
    PrepareActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvPay = null;
    target.tvSyn = null;
    target.rlAdd = null;
    target.rlAdded = null;
    target.ivCover = null;
    target.tvChange = null;
    target.tvAbout = null;
    target.tvPublish = null;
    target.tvPreview = null;
    target.tvDraft = null;
    target.tvTime = null;
    target.ivTiming = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives this binding no longer keeps the activity reachable or calls onClick.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewTvSyn.setOnClickListener(null);
    viewTvSyn = null;
    viewIvTiming.setOnClickListener(null);
    viewIvTiming = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewRlInsert.setOnClickListener(null);
    viewRlInsert = null;
  }
}
