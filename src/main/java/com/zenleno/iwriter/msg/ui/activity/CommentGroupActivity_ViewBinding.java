/*
 * Binds a CommentGroupActivity to its layout. The list, state view, refresh layout, bar, group
 * row, its container and a number label are found by id and stored in the activity's fields.
 * Clicks on tv_group are routed to onViewClicked. unbind undoes both steps and may run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommentGroupActivity_ViewBinding implements Unbinder {
  private CommentGroupActivity target;

  private View groupView;

  @UiThread
  public CommentGroupActivity_ViewBinding(CommentGroupActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGroupActivity_ViewBinding(final CommentGroupActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.barView, "field 'barView'", BarView.class);
    // tv_group is both a field and a click target, so it is found once and then cast. The same
    // View is kept in groupView so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    // Utils.castView casts the already found view rather than searching again.
    target.tvGroup = Utils.castView(view, com.zenleno.iwriter.R.id.tv_group, "field 'tvGroup'", SuperTextView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGroup = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGroupActivity target = this.target;
    // this.target is nulled right after this check, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvGroup = null;
    target.rlGroup = null;
    target.tvNum = null;

    groupView.setOnClickListener(null);
    groupView = null;
  }
}
