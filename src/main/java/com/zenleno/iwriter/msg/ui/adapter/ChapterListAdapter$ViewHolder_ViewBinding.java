/*
 * Binds the three views of a ChapterListAdapter row (chapter name, comment count and the unread
 * marker image) onto the holder, and clears them again in unbind. findRequiredViewAsType fails
 * with an error that names the field if the layout lacks the id or the view has another type.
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

public class ChapterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterListAdapter.ViewHolder holder;

  @UiThread
  public ChapterListAdapter$ViewHolder_ViewBinding(ChapterListAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field 'ivDout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListAdapter.ViewHolder holder = this.holder;
    // Guards against a repeated unbind, since the holder reference is nulled after the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNovel = null;
    holder.tvCount = null;
    holder.ivDout = null;
  }
}
