/*
 * Binds MsgColumnActivity's annotated view fields and its onClick handler to views found by id in
 * a view tree. The one-argument constructor uses the window's decor view for this. A missing view
 * or a view of the wrong type makes construction throw. The four clickable views all forward to
 * the single onClick, which switches on the view id. unbind reverses every binding, and once it
 * has run the object cannot be used again.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.ImagePressedView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

public class MsgColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, which marks that the bindings were already cleared.
   */
  private MsgColumnActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvSpeakerView;

  private View tvBlockView;

  private View rlCountView;

  @UiThread
  public MsgColumnActivity_ViewBinding(MsgColumnActivity target) {
    // Binding against the decor view requires the activity's layout to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgColumnActivity_ViewBinding(final MsgColumnActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is looked up once and cast to
    // ImagePressedView, and the listener is put on that same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    ivBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // tv_speaker, tv_block and rl_count have no fields; only their listeners are bound, matching
    // the ids listed on onClick.
    view = Utils.findRequiredView(source, R.id.tv_speaker, "method 'onClick'");
    tvSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onClick'");
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "method 'onClick'");
    rlCountView = view;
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
    MsgColumnActivity target = this.target;
    // A second call fails here instead of trying to clear views and listeners that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding its views after unbinding.
    target.ivBack = null;
    target.rlBar = null;
    target.ivColumn = null;
    target.tvComment = null;
    target.tvNum = null;
    target.stateView = null;
    target.tvTitle = null;
    target.mFreshView = null;

    // Removing the listeners drops their references to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSpeakerView.setOnClickListener(null);
    tvSpeakerView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    rlCountView.setOnClickListener(null);
    rlCountView = null;
  }
}
