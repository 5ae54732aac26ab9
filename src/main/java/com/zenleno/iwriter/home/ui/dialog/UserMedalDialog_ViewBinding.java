/*
 * Wires UserMedalDialog's annotated fields to views found by id and forwards close-button taps to
 * its onClick; unbind undoes both. The one-argument constructor searches the dialog's own view
 * tree.
 */
package com.zenleno.iwriter.home.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class UserMedalDialog_ViewBinding implements Unbinder {
  private UserMedalDialog target;

  private View ivCloseView;

  @UiThread
  public UserMedalDialog_ViewBinding(UserMedalDialog target) {
    this(target, target);
  }

  @UiThread
  public UserMedalDialog_ViewBinding(final UserMedalDialog target, View source) {
    this.target = target;

    View view;
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The view is looked up once as a plain View so that the same instance can be cast into the
    // field and also given the click listener; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMedalDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.ivClose = null;

    // The listener captures the dialog, so it is detached here as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
