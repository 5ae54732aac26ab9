/*
 * Attaches the title, header, time, content, spacer and index views of a
 * MsgEditorAdapter.ViewHolder to its row view and detaches them on unbind.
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

public class MsgEditorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgEditorAdapter.ViewHolder holder;

  @UiThread
  public MsgEditorAdapter$ViewHolder_ViewBinding(MsgEditorAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    holder.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field \'tvHead\'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tvContent\'", TextView.class);
    // viewPadding is looked up as a plain View, so any view type is accepted for view_padding. The
    // other views must match their declared classes or binding fails.
    holder.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field \'viewPadding\'");
    // rlIndex must be a RelativeLayout; convertItem toggles its visibility together with the
    // spacer.
    holder.rlIndex = Utils.findRequiredViewAsType(source, R.id.rl_index, "field \'rlIndex\'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgEditorAdapter.ViewHolder holder = this.holder;
    // A second unbind throws because the first cleared the holder reference. The fields are nulled
    // afterwards, letting the row's views be released.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvHead = null;
    holder.tvTime = null;
    holder.tvContent = null;
    holder.viewPadding = null;
    holder.rlIndex = null;
  }
}
