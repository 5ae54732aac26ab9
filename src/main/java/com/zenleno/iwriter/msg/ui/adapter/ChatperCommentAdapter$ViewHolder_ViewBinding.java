/*
 * Attaches the eight views of a ChatperCommentAdapter row to the holder's fields: avatar, name,
 * level and tag widgets, content, time, reply count and like count. unbind sets each of them back
 * to null. The holder's ButterKnife.bind call creates this class, and unbind may run only once.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.iwriter.user.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatperCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatperCommentAdapter.ViewHolder holder;

  @UiThread
  public ChatperCommentAdapter$ViewHolder_ViewBinding(ChatperCommentAdapter.ViewHolder target,
      View source) {
    // Keeping the target lets unbind clear the same holder later.
    this.holder = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // field name appears in that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatperCommentAdapter.ViewHolder holder = this.holder;
    // holder is null after the first unbind, so a second call throws instead of passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivHead = null;
    holder.tvName = null;
    holder.levelView = null;
    holder.tagView = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvCommentNum = null;
    holder.tvThumbNum = null;
  }
}
