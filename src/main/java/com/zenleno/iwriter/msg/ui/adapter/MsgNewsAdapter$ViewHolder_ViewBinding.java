/*
 * Binds the head, time and content text views of a MsgNewsAdapter row to its ViewHolder, and
 * clears them again through ButterKnife's Unbinder contract.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgNewsAdapter.ViewHolder holder;

  @UiThread
  public MsgNewsAdapter$ViewHolder_ViewBinding(MsgNewsAdapter.ViewHolder target, View source) {
    this.holder = target;

    // The lookup throws when the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNewsAdapter.ViewHolder holder = this.holder;
    // Guards against a second unbind after holder was cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvHead = null;
    holder.tvTime = null;
    holder.tvContent = null;
  }
}
