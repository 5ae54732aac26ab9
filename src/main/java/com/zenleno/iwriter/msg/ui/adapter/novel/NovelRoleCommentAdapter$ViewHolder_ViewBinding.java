/*
 * Connects a NovelRoleCommentAdapter.ViewHolder to its row. The constructor looks up the common
 * comment views, the info block and the two role text views by id inside source, then assigns each
 * one to the holder. unbind nulls the same fields. The stored holder reference ties the two calls
 * together, so each binding can be cleared once.
 */
package com.zenleno.iwriter.msg.ui.adapter.novel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NovelRoleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelRoleCommentAdapter.ViewHolder viewHolder;

  @UiThread
  public NovelRoleCommentAdapter$ViewHolder_ViewBinding(NovelRoleCommentAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; it stays non-null until unbind runs.
    viewHolder = target;
    // Any id missing from source, or bound to a view of another class, throws with the quoted
    // field name. Binding thus needs a layout that has all thirteen ids, including tv_role_name
    // and tv_role_info.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    // Looked up as a plain View, so the info block may be any view type.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.tvRoleInfo = Utils.findRequiredViewAsType(source, R.id.tv_role_info, "field 'tvRoleInfo'", TextView.class);
    target.giv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'giv'", GrideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null here means the fields were already cleared, so a repeated unbind throws.
    NovelRoleCommentAdapter.ViewHolder holder = viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewHolder = null;

    // Nulls every view field set by the constructor, so the holder stops referencing the row's
    // views after unbinding.
    holder.ivHead = null;
    holder.tvName = null;
    holder.tagView = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvCommentNum = null;
    holder.tvThumbNum = null;
    holder.ivDing = null;
    holder.ivJing = null;
    holder.layoutInfo = null;
    holder.tvRoleName = null;
    holder.tvRoleInfo = null;
    holder.giv = null;
  }
}
