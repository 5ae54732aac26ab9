/*
 * Binds RegisterActivity's views into its fields and routes taps on five of them to its
 * onViewClicked; unbind undoes all of it. Each id is looked up under the source view, and
 * construction fails at once if a required view is missing or of the wrong type. The five
 * clickable views are also kept here so unbind can detach their listeners. Unbind may run only
 * once.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is stored so unbind can clear its listener. Views that get no listener
   * need no such field.
   */
  private View viewtvvisibility;

  private View viewtvvisibilityconfirm;

  private View viewregisteribtn;

  private View viewtvlogin;

  private View viewtvcode;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // absent. A layout without et_code therefore fails here instead of later with a null.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.register_ibtn, "field 'registerIbtn' and method 'onViewClicked'");
    target.registerIbtn = Utils.castView(view, R.id.register_ibtn, "field 'registerIbtn'", Button.class);
    viewregisteribtn = view;
    // Debounced so a quick repeat tap does not call onViewClicked twice. The anonymous listener
    // captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewtvcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
    target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ImageView.class);
    viewtvvisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewtvlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visibility_confirm, "field 'tvVisibilityConfirm' and method 'onViewClicked'");
    target.tvVisibilityConfirm = Utils.castView(view, R.id.tv_visibility_confirm, "field 'tvVisibilityConfirm'", ImageView.class);
    viewtvvisibilityconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrButton = Utils.findRequiredViewAsType(source, R.id.xr_button, "field 'xrButton'", RadioButton.class);
    target.ydButton = Utils.findRequiredViewAsType(source, R.id.yd_button, "field 'ydButton'", RadioButton.class);
    // The agreement view is cast to RadioButton, so the layout must declare a RadioButton or a
    // subclass there.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", RadioButton.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The check makes a repeat call throw here. Otherwise it would fail on the listener view
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds its views after unbinding.
    target.etCode = null;
    target.registerIbtn = null;
    target.tvCode = null;
    target.tvVisibility = null;
    target.tvTip = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.tvLogin = null;
    target.tvVisibilityConfirm = null;
    target.xrButton = null;
    target.ydButton = null;
    target.cbAgreement = null;
    target.etPhone = null;

    // Removing each listener breaks the path from the view back to target, then the view reference
    // is dropped.
    viewtvvisibility.setOnClickListener(null);
    viewtvvisibility = null;
    viewtvvisibilityconfirm.setOnClickListener(null);
    viewtvvisibilityconfirm = null;
    viewregisteribtn.setOnClickListener(null);
    viewregisteribtn = null;
    viewtvlogin.setOnClickListener(null);
    viewtvlogin = null;
    viewtvcode.setOnClickListener(null);
    viewtvcode = null;
  }
}
