/*
 * Assigns CardImage's single ivPoster field from the iv_poster view in source, which is the
 * CardImage itself when the one-argument constructor is used. unbind nulls that field, and a
 * second call throws IllegalStateException.
 */
package com.zenleno.libbasic.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.R;

public class CardImage_ViewBinding implements Unbinder {
  private CardImage target;

  @UiThread
  public CardImage_ViewBinding(CardImage target) {
    this(target, target);
  }

  @UiThread
  public CardImage_ViewBinding(CardImage target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
  }
}
