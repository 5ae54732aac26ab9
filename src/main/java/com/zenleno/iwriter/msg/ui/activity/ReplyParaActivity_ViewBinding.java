/*
 * Connects a ReplyParaActivity to its layout. The constructor finds the title bar, the list and
 * the refresh layout and stores them in the activity's fields. It also sends clicks on the comment
 * and reply views to onViewClicked. unbind undoes this, clearing the fields and removing both
 * click listeners.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.iwriter.R;

public class ReplyParaActivity_ViewBinding implements Unbinder {
  private ReplyParaActivity target;

  private View tvComment;

  private View tvReply;

  @UiThread
  public ReplyParaActivity_ViewBinding(ReplyParaActivity target) {
    // Binds against the window's decor view, so the content view must already be set; otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyParaActivity_ViewBinding(final ReplyParaActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    View view;
    // Only the click binding needs this view, so it is kept in a private field rather than stored
    // on the activity; unbind uses that field to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvComment = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
    tvReply = view;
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
    ReplyParaActivity target = this.target;
    // target is set to null on the first call, so a second call fails here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvComment.setOnClickListener(null);
    tvComment = null;
    tvReply.setOnClickListener(null);
    tvReply = null;
  }
}
