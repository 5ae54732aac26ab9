/*
 * Looks up the six views of a MsgMonthAdapter row by resource id and stores them in the
 * ViewHolder; on unbind it releases the holder and nulls each field.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgMonthAdapter.ViewHolder holder;

  @UiThread
  public MsgMonthAdapter$ViewHolder_ViewBinding(MsgMonthAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Every lookup is required, so a layout lacking one of these ids, or holding a different view
    // class under it, fails here at bind time instead of leaving a null field.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    target.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgMonthAdapter.ViewHolder holder = this.holder;
    // holder is nulled on the first unbind, so calling unbind twice throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNovel = null;
    holder.tvTitle = null;
    holder.tvNum = null;
    holder.tvTime = null;
    holder.viewPadding = null;
    holder.rlIndex = null;
  }
}
