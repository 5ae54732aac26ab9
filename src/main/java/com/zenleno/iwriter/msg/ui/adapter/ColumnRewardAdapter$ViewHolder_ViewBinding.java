/*
 * Fills the six view fields of a ColumnRewardAdapter row from the row layout: nickname line,
 * title, amount, time, a padding view and the index header. unbind sets them back to null. The
 * padding view is looked up as a plain View, because only its layout params and visibility are
 * used.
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

public class ColumnRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnRewardAdapter.ViewHolder holder;

  @UiThread
  public ColumnRewardAdapter$ViewHolder_ViewBinding(ColumnRewardAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView without a type returns a plain View, which matches the viewPadding field.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    target.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRewardAdapter.ViewHolder holder = this.holder;
    // After the first unbind the holder is gone, so a second call throws.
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
