/*
 * Assigns NovelTagActivity's ten view fields from its layout and sends clicks on tvAdd,
 * tvAddBottom and tvSwitch to the one method target.onClick. That method gets the clicked view and
 * has to branch on it itself. llAdd, the two tag containers and the remaining fields are bound
 * without listeners. Each clickable view is held in its own field so that unbind can remove its
 * listener, and a second unbind throws.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;

public class NovelTagActivity_ViewBinding implements Unbinder {
  private NovelTagActivity target;
  /**
   * One field per clickable view, kept only for detaching listeners in unbind.
   */
  private View addView;
  private View addBottomView;
  private View switchView;

  @UiThread
  public NovelTagActivity_ViewBinding(NovelTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelTagActivity_ViewBinding(final NovelTagActivity target, View source) {
    this.target = target;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.tagSelected = Utils.findRequiredViewAsType(source, R.id.tagSelected, "field 'tagSelected'", TagContainerLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // The local is reused across three lookups; each result is saved to its own field before being
    // overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvAdd, tvAddBottom and tvSwitch all forward here, so onClick tells them apart by the
        // view argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bottom, "field 'tvAddBottom' and method 'onClick'");
    target.tvAddBottom = Utils.castView(view, R.id.tv_add_bottom, "field 'tvAddBottom'", TextView.class);
    addBottomView = view;
    addBottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSelected sits between the click sources in the layout but has no listener.
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // tvSwitch is the third view routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view;
    switchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second tag container and the refresh layout are bound last, with no listeners.
    target.tagWall = Utils.findRequiredViewAsType(source, R.id.tagWall, "field 'tagWall'", TagContainerLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelTagActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tagSelected = null;
    target.tvType = null;
    target.llAdd = null;
    target.tvAdd = null;
    target.tvAddBottom = null;
    target.tvSelected = null;
    target.tvSwitch = null;
    target.tagWall = null;
    target.mFreshView = null;

    // Each listener is removed before its field is dropped, releasing its reference to the
    // activity.
    addView.setOnClickListener(null);
    addView = null;
    addBottomView.setOnClickListener(null);
    addBottomView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
