/*
 * Binds UpdateAppDialog to its views. tv_title, tv_content and iv_update are looked up in the
 * source view and type-checked into the dialog's fields, and iv_update gets a
 * DebouncingOnClickListener that calls onViewClicked. unbind nulls the three fields, then removes
 * that listener through the stored updateView; a second unbind throws IllegalStateException.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {

  private UpdateAppDialog target;

  /**
   * Held so that unbind can remove the click listener, whose anonymous class keeps the dialog
   * reachable.
   */
  private View updateView;

  @UiThread
  public UpdateAppDialog_ViewBinding(UpdateAppDialog target) {
    this(target, target);
  }

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onViewClicked'");
    target.ivUpdate = Utils.castView(view, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    updateView = view;
    // Debouncing ignores a tap that comes right after another, so a double tap sends the update
    // path only once.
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
    UpdateAppDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Cleared first, so a repeated unbind fails at the check above before touching the now-null
    // updateView.
    this.target = null;

    
    target.tvTitle = null;
    target.tvContent = null;
    target.ivUpdate = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
