/*
 * Assigns a BarView's nine view fields by looking up each id in source, which is the BarView
 * itself when the one-argument constructor is used. findRequiredViewAsType throws when an id is
 * missing or the view has a different type, so the layout must contain every id. unbind sets each
 * field and the stored target to null, and a second call throws IllegalStateException because the
 * target is already cleared.
 */
package com.zenleno.libbasic.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbasic.R;

public class BarView_ViewBinding implements Unbinder {
  private BarView target;

  @UiThread
  public BarView_ViewBinding(BarView target) {
    this(target, target);
  }

  @UiThread
  public BarView_ViewBinding(BarView target, View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mIvLeft'", ImagePressedView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvSub = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mTvSub'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mIvRight'", ImagePressedView.class);
    target.mIvRightSec = Utils.findRequiredViewAsType(source, R.id.right_image_sec, "field 'mIvRightSec'", ImagePressedView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mTvRight'", TextView.class);
    target.mTvLeftSub = Utils.findRequiredViewAsType(source, R.id.left_text_sub, "field 'mTvLeftSub'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mTvLeft'", TextView.class);
    // Looked up as a plain View, so any view type works for the line.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mTvSub = null;
    target.mIvRight = null;
    target.mIvRightSec = null;
    target.mTvRight = null;
    target.mTvLeftSub = null;
    target.mTvLeft = null;
    target.mLine = null;
  }
}
