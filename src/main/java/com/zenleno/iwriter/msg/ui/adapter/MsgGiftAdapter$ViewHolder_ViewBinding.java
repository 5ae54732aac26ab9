/*
 * Resolves the novel, amount, time, gift, spacer and index views of a MsgGiftAdapter.ViewHolder
 * from its row view and clears them on unbind.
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

public class MsgGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgGiftAdapter.ViewHolder holder;

  @UiThread
  public MsgGiftAdapter$ViewHolder_ViewBinding(MsgGiftAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field \'tvNovel\'", TextView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field \'tvNum\'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    holder.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field \'tvGift\'", TextView.class);
    // view_padding is fetched as a plain View with no type check, unlike the typed lookups around
    // it.
    holder.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field \'viewPadding\'");
    // rlIndex must be a RelativeLayout or binding fails, matching the field type that the adapter
    // toggles.
    holder.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field \'rlIndex\'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgGiftAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // The holder reference doubles as the bound flag. unbind nulls it first, so unbinding again
      // throws rather than nulling the fields twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNovel = null;
    holder.tvNum = null;
    holder.tvTime = null;
    holder.tvGift = null;
    holder.viewPadding = null;
    holder.rlIndex = null;
  }
}
