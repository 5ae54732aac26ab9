/*
 * Looks up each child view of a paragraph-comment row by id and stores it in the matching
 * ViewHolder field, then clears those fields again when unbound. The constructor does all the
 * lookups at once, so every field is filled before the holder is used. unbind works only once: it
 * nulls its own target reference first, and any later call throws.
 */
package com.zenleno.iwriter.msg.ui.adapter.para;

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

public class ParaCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null after unbind, and that null is how
   * a repeated unbind is detected.
   */
  private ParaCommentAdapter.ViewHolder target;

  @UiThread
  public ParaCommentAdapter$ViewHolder_ViewBinding(ParaCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from the row layout or the view
    // has another type; the quoted text names the field in that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvPara = Utils.findRequiredViewAsType(source, R.id.tv_para, "field 'tvPara'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.mGiv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'mGiv'", GrideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaCommentAdapter.ViewHolder target = this.target;
    // Reading and nulling the target before touching the fields makes a second unbind throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, and the order of these
    // assignments does not matter.
    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvThumbNum = null;
    target.tvChapter = null;
    target.tvPara = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvAudio = null;
    target.mGiv = null;
  }
}
