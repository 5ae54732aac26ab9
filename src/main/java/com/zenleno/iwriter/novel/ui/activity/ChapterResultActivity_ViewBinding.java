/*
 * Assigns ChapterResultActivity's three TextViews and its bar to views found under a root view,
 * and sends clicks on the create view to onViewClicked; unbind reverses both. The one-argument
 * constructor uses the window's decor view as the root. Every lookup is required, so a missing id
 * or a wrong widget type fails during construction rather than later. The create view is kept in a
 * field only so unbind can detach its listener.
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

public class ChapterResultActivity_ViewBinding implements Unbinder {
  private ChapterResultActivity target;

  private View viewTvCreate;

  @UiThread
  public ChapterResultActivity_ViewBinding(ChapterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterResultActivity_ViewBinding(final ChapterResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
    viewTvCreate = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot start the chapter-add route twice.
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
    ChapterResultActivity target = this.target;
    // target is nulled on the first unbind, so a second call finds null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvNovel = null;
    target.tvChapter = null;
    target.tvTime = null;
    target.barView = null;

    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
  }
}
