/*
 * Wires the BlockAdapter row holder to its layout: the constructor looks up the name text and the
 * round avatar by id and stores them on the holder, and unbind later clears those fields.
 * ButterKnife.bind in the holder's constructor finds and runs this class by its name.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.ViewHolder holder;

  @UiThread
  public BlockAdapter$ViewHolder_ViewBinding(BlockAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.ViewHolder holder = this.holder;
    // A second unbind call lands here, because the first one already set holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
    holder.ivAvatar = null;
  }
}
