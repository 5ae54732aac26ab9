/*
 * Connects the title, sub and time text views of a MsgNoticeAdapter row to its ViewHolder, and
 * drops them on unbind.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgNoticeAdapter.ViewHolder holder;

  @UiThread
  public MsgNoticeAdapter$ViewHolder_ViewBinding(MsgNoticeAdapter.ViewHolder target, View source) {
    this.holder = target;

    // A missing id, or a non-TextView under it, throws here with the quoted field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNoticeAdapter.ViewHolder holder = this.holder;
    // unbind may run only once; the second call sees the cleared holder and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvSub = null;
    holder.tvTime = null;
  }
}
