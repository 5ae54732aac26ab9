/*
 * Binds a CommentNovelRoleReplyActivity to its layout. The bar, list and refresh layout become
 * fields. tv_comment and tv_reply become both fields and click targets that forward to one
 * onViewClicked. unbind reverses this and throws if called twice.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommentNovelRoleReplyActivity_ViewBinding implements Unbinder {
  private CommentNovelRoleReplyActivity target;

  private View commentView;

  private View replyView;

  @UiThread
  public CommentNovelRoleReplyActivity_ViewBinding(CommentNovelRoleReplyActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNovelRoleReplyActivity_ViewBinding(final CommentNovelRoleReplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Both text views route to the same onViewClicked. The handler receives the clicked view, so
    // it can tell tv_comment from tv_reply by id.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, com.zenleno.iwriter.R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // DebouncingOnClickListener disables itself after a click and re-enables on a later post. A
    // second click delivered before that re-enable is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
    target.tvReply = Utils.castView(view, com.zenleno.iwriter.R.id.tv_reply, "field 'tvReply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNovelRoleReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.tvReply = null;

    // Each listener is removed before its reference is nulled; otherwise the view would keep the
    // anonymous listener, and through it the activity.
    commentView.setOnClickListener(null);
    commentView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
