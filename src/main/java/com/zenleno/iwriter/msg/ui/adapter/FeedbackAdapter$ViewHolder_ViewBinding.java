/*
 * Binds the reply and time TextViews of a FeedbackAdapter.ViewHolder from its row view and nulls
 * them on unbind.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.ViewHolder holder;

  @UiThread
  public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails at bind time if the layout lacks the id, and the error names the field.
    holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field \'tvReply\'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.ViewHolder holder = this.holder;
    // Guards against a double unbind: the holder reference is cleared before the fields, so a
    // repeat call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvReply = null;
    holder.tvTime = null;
  }
}
