/*
 * Binds the ten views of a ColumnReplyAdapter row to its holder: header avatar, name, level, owner
 * badge, comment text, attached image, time, like count, like icon and option icon. The
 * constructor runs when ColumnReplyAdapter.ViewHolder calls ButterKnife.bind. unbind releases
 * every view reference so that a detached row no longer keeps them.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.component.HeaderView;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.libbasic.widget.ModeImageView;

public class ColumnReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnReplyAdapter.ViewHolder holder;

  @UiThread
  public ColumnReplyAdapter$ViewHolder_ViewBinding(ColumnReplyAdapter.ViewHolder target,
      View source) {
    // Stored so unbind can reach the same holder; it is the only state this object keeps.
    this.holder = target;

    // The lookups use custom view classes (HeaderView, LevelView, ModeImageView) as types, so the
    // layout must declare those exact widgets or binding throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnReplyAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran; the exception makes a double unbind visible.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivHead = null;
    holder.tvName = null;
    holder.levelView = null;
    holder.tvOwner = null;
    holder.tvComment = null;
    holder.ivCommentExtra = null;
    holder.tvTime = null;
    holder.tvLikeNum = null;
    holder.ivLike = null;
    holder.ivOption = null;
  }
}
