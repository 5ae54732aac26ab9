/*
 * Binds the gift screen's list, state, refresh and bar views, plus its tab titles, underlines and
 * containers, to the activity. Taps on the two tab containers go to the activity's onClick. The
 * two clickable views are kept in their own fields so unbind can detach their listeners after
 * nulling the activity's fields. Those listeners capture the activity, so detaching them stops
 * them reaching it.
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

import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class GiftActivity_ViewBinding implements Unbinder {
  private GiftActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the novel tab container.
   */
  private View novelClickView;

  private View columnClickView;

  @UiThread
  public GiftActivity_ViewBinding(GiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftActivity_ViewBinding(final GiftActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.tvNovelHead = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_novel_head, "field 'tvNovelHead'", TextView.class);
    // viewNovel is a plain View, so it is fetched without a type cast.
    target.viewNovel = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.view_novel, "field 'viewNovel'");
    View view;
    // Looked up once and used both as the llNovel field and as the click source; the message names
    // both, so a missing id points at either use.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.ll_novel, "field 'llNovel' and method 'onClick'");
    target.llNovel = Utils.castView(view, com.zenleno.iwriter.R.id.ll_novel, "field 'llNovel'", LinearLayout.class);
    novelClickView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to the
    // activity's onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvColumnHead = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_column_head, "field 'tvColumnHead'", TextView.class);
    target.viewColumn = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.view_column, "field 'viewColumn'");
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.ll_column, "field 'llColumn' and method 'onClick'");
    target.llColumn = Utils.castView(view, com.zenleno.iwriter.R.id.ll_column, "field 'llColumn'", LinearLayout.class);
    columnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftActivity target = this.target;
    // A repeated unbind throws here because target was cleared on the first call, before
    // novelClickView could be touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvNovelHead = null;
    target.viewNovel = null;
    target.llNovel = null;
    target.tvColumnHead = null;
    target.viewColumn = null;
    target.llColumn = null;
    target.llTab = null;
    target.rlTab = null;

    // Removing the listeners drops their references to the activity; the views are then nulled so
    // this binding holds nothing.
    novelClickView.setOnClickListener(null);
    novelClickView = null;
    columnClickView.setOnClickListener(null);
    columnClickView = null;
  }
}
