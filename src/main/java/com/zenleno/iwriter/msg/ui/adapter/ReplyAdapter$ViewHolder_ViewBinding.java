/*
 * Connects the eight view fields of a ReplyAdapter.ViewHolder to views found by id under a root
 * view, and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws when the id is missing or the view is of the wrong class. The quoted field name
 * appears in that error. Nulling the stored target is what lets unbind succeed only once.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private ReplyAdapter.ViewHolder target;

  @UiThread
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    // The two custom widgets are looked up with their own classes, so the layout must declare
    // exactly these types.
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.mGiv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'mGiv'", GrideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvTo = null;
    target.tvThumbNum = null;
    target.tagView = null;
    target.mGiv = null;
  }
}
