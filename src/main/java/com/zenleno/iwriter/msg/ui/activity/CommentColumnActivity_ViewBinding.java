/*
 * Binds the comment column screen's text views, comment row, bar, list, state view and refresh
 * layout into the activity's fields. It also attaches a debounced click listener to the ll_comment
 * view that forwards to the activity's onClick. That view is kept in llCommentView so unbind can
 * detach the listener after clearing the fields. unbind may be called only once, because it clears
 * target and throws on the next call.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class CommentColumnActivity_ViewBinding implements Unbinder {
  private CommentColumnActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View llCommentView;

  @UiThread
  public CommentColumnActivity_ViewBinding(CommentColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.tvSend = null;
    target.llComment = null;
    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;

    // Removes the listener so the view no longer holds a reference to the activity through the
    // anonymous class.
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }

  @UiThread
  public CommentColumnActivity_ViewBinding(final CommentColumnActivity target, View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    View view;
    // Looks the view up as a plain View first, so the same reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onClick'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    // DebouncingOnClickListener lets quick repeated taps through only once before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }
}
