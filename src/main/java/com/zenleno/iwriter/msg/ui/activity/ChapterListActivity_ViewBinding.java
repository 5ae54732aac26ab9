/*
 * Fills ChapterListActivity's view fields by finding each id in a source view. Utils fails on a
 * missing view or a view of the wrong type. tv_volume clicks go to the activity's onClick through
 * a debouncing listener. unbind clears the fields and that listener, and may run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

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

public class ChapterListActivity_ViewBinding implements Unbinder {
  private ChapterListActivity target;

  private View tvVolumeView;

  @UiThread
  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    // Given only the activity, the views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mBarView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.mBarView, "field 'mBarView'", BarView.class);
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_volume, "field 'tvVolume' and method 'onClick'");
    target.tvVolume = Utils.castView(view, com.zenleno.iwriter.R.id.tv_volume, "field 'tvVolume'", SuperTextView.class);
    // The view is kept here so unbind can detach its listener after the target's fields are
    // nulled.
    tvVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVolume = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.mBarView = null;
    target.tvVolume = null;
    target.rlVolume = null;

    tvVolumeView.setOnClickListener(null);
    tvVolumeView = null;
  }
}
