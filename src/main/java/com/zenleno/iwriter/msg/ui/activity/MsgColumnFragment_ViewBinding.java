/*
 * Binds MsgColumnFragment's view fields from a given root view and sends taps on the speaker text,
 * the block text and the count row to the fragment's onClick. Those three views are held only by
 * this object, not by the fragment, so onClick has to tell them apart by view id. unbind nulls the
 * fragment's fields, detaches the three listeners, and throws if called twice.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

public class MsgColumnFragment_ViewBinding implements Unbinder {
  private MsgColumnFragment target;

  private View speakerClickView;
  private View blockClickView;
  private View countClickView;

  /**
   * The root view must be passed in. No overload derives it from the target.
   */
  @UiThread
  public MsgColumnFragment_ViewBinding(final MsgColumnFragment target, View source) {
    this.target = target;

    View view;
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // These lookups name only the method in their error text, because the view has no matching
    // field.
    view = Utils.findRequiredView(source, R.id.tv_speaker, "method 'onClick'");
    speakerClickView = view;
    // Debounced, so a rapid repeat tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onClick'");
    blockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "method 'onClick'");
    countClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgColumnFragment target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColumn = null;
    target.tvComment = null;
    target.tvNum = null;
    target.stateView = null;
    target.tvTitle = null;
    target.mFreshView = null;

    // Removing the listeners releases the references the anonymous listeners hold to the fragment.
    speakerClickView.setOnClickListener(null);
    speakerClickView = null;
    blockClickView.setOnClickListener(null);
    blockClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
  }
}
