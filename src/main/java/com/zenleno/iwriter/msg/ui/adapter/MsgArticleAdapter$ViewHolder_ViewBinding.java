/*
 * Looks up the title, comment count and dot views of a MsgArticleAdapter.ViewHolder in its row
 * view and releases them on unbind.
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

public class MsgArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgArticleAdapter.ViewHolder holder;

  @UiThread
  public MsgArticleAdapter$ViewHolder_ViewBinding(MsgArticleAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field \'tvCount\'", TextView.class);
    // ivDout is the only ImageView; the others must be TextViews. A view of the wrong type in the
    // layout fails here.
    holder.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field \'ivDout\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgArticleAdapter.ViewHolder holder = this.holder;
    // unbind works once. The holder is nulled first, so a second call throws instead of silently
    // doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvCount = null;
    holder.ivDout = null;
  }
}
