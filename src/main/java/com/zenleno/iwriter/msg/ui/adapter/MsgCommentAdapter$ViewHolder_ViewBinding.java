/*
 * Connects the views of a MsgCommentAdapter.ViewHolder to its row view and drops them on unbind:
 * the poster, the novel name, the unread badge, the comment label and the two containers.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgCommentAdapter.ViewHolder holder;

  @UiThread
  public MsgCommentAdapter$ViewHolder_ViewBinding(MsgCommentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup checks that the view is present and of the right type. A missing id fails here
    // at bind time, as does a cd_content that is not a CardView.
    holder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field \'ivPoster\'", ImageView.class);
    holder.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field \'tvNovel\'", TextView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field \'tvNum\'", TextView.class);
    holder.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field \'tvComment\'", TextView.class);
    // convertItem rewrites the layout params of llContent and cdContent, so both must be present
    // even though they show no data.
    holder.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field \'llContent\'", LinearLayout.class);
    holder.cdContent = Utils.findRequiredViewAsType(source, R.id.cd_content, "field \'cdContent\'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCommentAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws. The holder reference is nulled before the fields, so this check
    // catches repeat calls.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPoster = null;
    holder.tvNovel = null;
    holder.tvNum = null;
    holder.tvComment = null;
    holder.llContent = null;
    holder.cdContent = null;
  }
}
