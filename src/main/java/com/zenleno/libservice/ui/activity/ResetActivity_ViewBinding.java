/*
 * Binds ResetActivity's views into its fields and sends taps on the code view, both visibility
 * toggles and the update button to its onClick, each through a debounced listener; unbind reverses
 * this. A missing or wrongly typed view fails at construction, and unbind may run only once.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings are already cleared.
   */
  private ResetActivity target;

  /**
   * Kept only so unbind can detach the listener on this clickable view. The three View fields
   * below serve the same purpose.
   */
  private View viewtvcode;

  private View viewupdateitbn;

  private View viewtvvisibility;

  private View viewtvconfirmvisibility;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    // findRequiredView throws IllegalStateException when tv_code is absent, and castView throws
    // when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewtvcode = view;
    // The debounce drops a quick second tap. The listener captures target, so it must be removed
    // in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onClick'");
    target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ImageView.class);
    viewtvvisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    // The id is tv_confirm_visibility while the field is tvVisibilityConfirm. Renaming either one
    // means updating this lookup and the field together.
    view = Utils.findRequiredView(source, R.id.tv_confirm_visibility, "field 'tvVisibilityConfirm' and method 'onClick'");
    target.tvVisibilityConfirm = Utils.castView(view, R.id.tv_confirm_visibility, "field 'tvVisibilityConfirm'", ImageView.class);
    viewtvconfirmvisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_itbn, "field 'updateItbn' and method 'onClick'");
    target.updateItbn = Utils.castView(view, R.id.update_itbn, "field 'updateItbn'", Button.class);
    viewupdateitbn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // The check makes a repeat call throw. Otherwise the listener fields, already null, would fail
    // at setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCode = null;
    target.tvVisibility = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.tvVisibilityConfirm = null;
    target.updateItbn = null;
    target.etPhone = null;

    // Detaching the listeners removes each view's reference to the captured target before the view
    // fields are dropped.
    viewtvcode.setOnClickListener(null);
    viewtvcode = null;
    viewupdateitbn.setOnClickListener(null);
    viewupdateitbn = null;
    viewtvvisibility.setOnClickListener(null);
    viewtvvisibility = null;
    viewtvconfirmvisibility.setOnClickListener(null);
    viewtvconfirmvisibility = null;
  }
}
