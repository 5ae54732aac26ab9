/*
 * Binds a CommentNovelRoleActivity to its layout. Five view fields are filled by id, and rl_add
 * clicks reach onViewClicked through a debouncing listener. unbind leaves the fields null and
 * throws if it is called again.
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

public class CommentNovelRoleActivity_ViewBinding implements Unbinder {
  private CommentNovelRoleActivity target;

  private View addView;

  @UiThread
  public CommentNovelRoleActivity_ViewBinding(CommentNovelRoleActivity target) {
    // The window's decor view is the search root, so call this only after the activity's content
    // view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNovelRoleActivity_ViewBinding(final CommentNovelRoleActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    addView = view;
    // The listener captures target, which is why unbind detaches it before dropping addView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNovelRoleActivity target = this.target;
    // A second unbind finds this.target already null and throws instead of clearing again.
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
