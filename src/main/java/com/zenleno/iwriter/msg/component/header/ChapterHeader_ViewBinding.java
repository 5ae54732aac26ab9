/*
 * Puts the tv_novel TextView into a ChapterHeader's tvNovel field and sets it back to null on
 * unbind, so the field is only usable between construction and unbind.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ChapterHeader_ViewBinding implements Unbinder {
  private ChapterHeader target;

  @UiThread
  public ChapterHeader_ViewBinding(ChapterHeader target) {
    // The header is itself a View, so it is also the root searched for tv_novel.
    this(target, target);
  }

  @UiThread
  public ChapterHeader_ViewBinding(ChapterHeader target, View source) {
    this.target = target;

    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterHeader target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNovel = null;
  }
}
