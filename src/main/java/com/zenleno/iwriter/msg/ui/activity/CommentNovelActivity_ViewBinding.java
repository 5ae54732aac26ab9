/*
 * Binds a CommentNovelActivity to its layout. It fills the bar, list, state view, add row and
 * refresh layout fields and sends rl_add clicks to onViewClicked. unbind clears those fields and
 * the listener, and may run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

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

public class CommentNovelActivity_ViewBinding implements Unbinder {
  private CommentNovelActivity target;

  private View addView;

  @UiThread
  public CommentNovelActivity_ViewBinding(CommentNovelActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNovelActivity_ViewBinding(final CommentNovelActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // rl_add is looked up once and cast to RelativeLayout for the rlAdd field. It is also kept in
    // addView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFreshView is resolved through the waveview R class, while the other ids come from the
    // imported com.zenleno.iwriter.R.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNovelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.rlAdd = null;
    target.mFreshView = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
