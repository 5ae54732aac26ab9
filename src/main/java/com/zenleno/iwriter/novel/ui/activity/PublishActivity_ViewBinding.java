/*
 * Finds PublishActivity's views under a root view and routes clicks on the time, publish and draft
 * views to onViewClicked; unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup throws if the id is missing or the view has the
 * wrong type, and the quoted text in the error names the field. The three click views are kept
 * only so unbind can detach their listeners.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View timeView;

  private View publishView;

  private View draftView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
    target.tvChapterType = Utils.findRequiredViewAsType(source, R.id.tv_chapter_type, "field 'tvChapterType'", TextView.class);
    target.tvChapterWord = Utils.findRequiredViewAsType(source, R.id.tv_chapter_word, "field 'tvChapterWord'", TextView.class);
    target.tvAuthorWord = Utils.findRequiredViewAsType(source, R.id.tv_author_word, "field 'tvAuthorWord'", TextView.class);
    target.tvChapterLatest = Utils.findRequiredViewAsType(source, R.id.tv_chapter_latest, "field 'tvChapterLatest'", SuperTextView.class);
    target.switchTiming = Utils.findRequiredViewAsType(source, R.id.iv_timing, "field 'switchTiming'", SwitchCompat.class);
    // Clickable views are found as plain Views first, so the same instance can be cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", SuperTextView.class);
    timeView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not start
    // two publish or save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    draftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvChapter = null;
    target.tvNovel = null;
    target.tvChapterName = null;
    target.tvChapterType = null;
    target.tvChapterWord = null;
    target.tvAuthorWord = null;
    target.tvChapterLatest = null;
    target.switchTiming = null;
    target.tvTime = null;
    target.tvPublish = null;
    target.tvDraft = null;

    // Listeners are removed before the views are dropped, so a late click cannot reach
    // onViewClicked on an unbound activity.
    timeView.setOnClickListener(null);
    timeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    draftView.setOnClickListener(null);
    draftView = null;
  }
}
