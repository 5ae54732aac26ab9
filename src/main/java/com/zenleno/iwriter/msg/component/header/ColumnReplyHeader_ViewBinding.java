/*
 * Connects a ColumnReplyHeader to its layout. The constructor finds each bound id under the source
 * view, stores it in the matching field, and sends taps on ll_like through a debouncing listener
 * to the header's onClick. unbind undoes all of this. The fields are unusable before construction
 * and after unbind, and the binding can be unbound only once.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.component.HeaderView;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.libbasic.widget.ModeImageView;

public class ColumnReplyHeader_ViewBinding implements Unbinder {
  private ColumnReplyHeader target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View likeView;

  @UiThread
  public ColumnReplyHeader_ViewBinding(ColumnReplyHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnReplyHeader_ViewBinding(final ColumnReplyHeader target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has a different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    // ll_like is both a field and a click source, so it is found once, then cast and given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeView = view;
    // The debouncing listener drops a tap that follows another within the same frame before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnReplyHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvComment = null;
    target.ivCommentExtra = null;
    target.tvTime = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.tvArticle = null;
    target.llArticle = null;
    target.llLike = null;
    target.ivDing = null;
    target.ivJing = null;

    // Removing the listener stops taps from reaching a header whose fields are now null.
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
