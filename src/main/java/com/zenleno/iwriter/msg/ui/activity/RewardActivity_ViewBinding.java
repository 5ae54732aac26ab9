/*
 * Connects RewardActivity to its layout. It looks up each annotated view by id in the source view,
 * casts it to the field's type and assigns it to the activity. It also sends clicks on the novel
 * and column tab containers to onClick. Those two containers are also kept in private fields, so
 * unbind can remove their listeners after clearing the activity's fields. unbind works once; a
 * second call throws.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View llNovelView;

  private View llColumnView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.viewNovel = Utils.findRequiredView(source, R.id.view_novel, "field 'viewNovel'");
    View view;
    // One lookup serves both the llNovel field and the click binding. castView then checks the
    // class and fails with a message naming the field if the layout uses a different view type.
    view = Utils.findRequiredView(source, R.id.ll_novel, "field 'llNovel' and method 'onClick'");
    target.llNovel = Utils.castView(view, R.id.ll_novel, "field 'llNovel'", LinearLayout.class);
    llNovelView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewColumn = Utils.findRequiredView(source, R.id.view_column, "field 'viewColumn'");
    view = Utils.findRequiredView(source, R.id.ll_column, "field 'llColumn' and method 'onClick'");
    target.llColumn = Utils.castView(view, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
    llColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvNovelHead = Utils.findRequiredViewAsType(source, R.id.tv_novel_head, "field 'tvNovelHead'", TextView.class);
    target.tvColumnHead = Utils.findRequiredViewAsType(source, R.id.tv_column_head, "field 'tvColumnHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // target is set to null on the first call, so calling unbind again throws instead of clearing
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.barView = null;
    target.viewNovel = null;
    target.llNovel = null;
    target.viewColumn = null;
    target.llColumn = null;
    target.llTab = null;
    target.rlTab = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvNovelHead = null;
    target.tvColumnHead = null;

    // The listeners are removed through the saved views because the activity's llNovel and
    // llColumn fields are already null at this point.
    llNovelView.setOnClickListener(null);
    llNovelView = null;
    llColumnView.setOnClickListener(null);
    llColumnView = null;
  }
}
