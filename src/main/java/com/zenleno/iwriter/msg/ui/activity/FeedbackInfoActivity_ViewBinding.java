/*
 * Finds the feedback detail screen's bar, round head image, time, question, type and reply text
 * views, state view and refresh layout under a root view and assigns them to the activity. All
 * eight are nulled on unbind. The decor-view constructor needs the activity's content to be set
 * already, because every lookup is required and throws when an id is not found.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackInfoActivity_ViewBinding implements Unbinder {
  private FeedbackInfoActivity target;

  @UiThread
  public FeedbackInfoActivity_ViewBinding(FeedbackInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackInfoActivity_ViewBinding(FeedbackInfoActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    // This id is ivHead rather than an underscored name, so the layout must use that exact id for
    // the lookup to succeed.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackInfoActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.ivHead = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvType = null;
    target.tvReply = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
