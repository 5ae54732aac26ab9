/*
 * Wires the five views of a MsgHurryAdapter row into its ViewHolder fields by resource id, and
 * later clears them through ButterKnife's Unbinder contract so the holder reference can be dropped
 * once the row is no longer used.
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

public class MsgHurryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgHurryAdapter.ViewHolder holder;

  @UiThread
  public MsgHurryAdapter$ViewHolder_ViewBinding(MsgHurryAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup is required: a missing id, or a view of another class under it, makes the lookup
    // throw with the quoted field name in the message.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    target.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgHurryAdapter.ViewHolder holder = this.holder;
    // A second unbind call finds holder already null and throws rather than silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNovel = null;
    holder.tvNum = null;
    holder.tvTime = null;
    holder.viewPadding = null;
    holder.rlIndex = null;
  }
}
