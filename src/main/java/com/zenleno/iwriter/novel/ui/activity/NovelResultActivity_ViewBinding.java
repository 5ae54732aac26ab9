/*
 * Assigns NovelResultActivity's barView, tvNovel and tvWork from the layout and routes tvWork's
 * clicks to target.onViewClicked through a debouncing listener. The constructor must run after the
 * layout is inflated, because each lookup is required. unbind nulls the fields and detaches the
 * listener kept in view2, and a second call throws.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class NovelResultActivity_ViewBinding implements Unbinder {
  private NovelResultActivity target;
  /**
   * Kept only so that unbind can detach the click listener from tvWork.
   */
  private View view2;

  @UiThread
  public NovelResultActivity_ViewBinding(NovelResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelResultActivity_ViewBinding(final NovelResultActivity target, View source) {
    this.target = target;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    View view;
    // Fetched untyped first so the same view can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", TextView.class);
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler can tell which view fired.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvNovel = null;
    target.tvWork = null;

    // Clearing the listener releases the listener's reference to the activity.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
