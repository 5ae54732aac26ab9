/*
 * Fills a MsgRewardAdapter row's ViewHolder with its header block, spacer, time, novel and amount
 * views, looked up by resource id, and empties those fields again when unbind is called.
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

public class MsgRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgRewardAdapter.ViewHolder holder;

  @UiThread
  public MsgRewardAdapter$ViewHolder_ViewBinding(MsgRewardAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Each view is required; a layout missing the id, or with a different view class behind it,
    // throws at construction.
    target.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
    // viewPadding is taken as a plain View, so no type check is made for it.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRewardAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws, since holder is already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rlIndex = null;
    holder.viewPadding = null;
    holder.tvTime = null;
    holder.tvNovel = null;
    holder.tvNum = null;
  }
}
