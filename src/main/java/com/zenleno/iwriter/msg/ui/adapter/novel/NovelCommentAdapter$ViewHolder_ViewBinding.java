/*
 * Connects a NovelCommentAdapter.ViewHolder to its row layout. The constructor finds each view by
 * id inside source and stores it in the matching holder field. unbind later clears those fields.
 * The holder reference is kept between the two calls, and unbind works only once per binding.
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

public class NovelCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelCommentAdapter.ViewHolder viewHolder;

  @UiThread
  public NovelCommentAdapter$ViewHolder_ViewBinding(NovelCommentAdapter.ViewHolder target,
      View source) {
    // Stored before the lookups so that unbind can find the holder again; a non-null value means
    // the binding is live.
    viewHolder = target;
    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class. A layout missing any of these ids therefore cannot be
    // bound.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.giv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'giv'", GrideImageView.class);
    // Fetched as a plain View, so a view of any type carrying this id is accepted.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null reference means unbind already ran, so a second call throws instead of passing
    // silently.
    NovelCommentAdapter.ViewHolder holder = viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewHolder = null;

    // Clears every reference the constructor set, in the same field order, so the holder no longer
    // keeps the row's views reachable.
    holder.ivHead = null;
    holder.tvName = null;
    holder.tagView = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvCommentNum = null;
    holder.tvThumbNum = null;
    holder.ivDing = null;
    holder.ivJing = null;
    holder.tvChapter = null;
    holder.giv = null;
    holder.layoutInfo = null;
  }
}
