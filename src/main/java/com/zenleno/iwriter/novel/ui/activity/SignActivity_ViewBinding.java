/*
 * Finds SignActivity's request field, four condition labels, sign button and state view under a
 * root view, and routes sign-button clicks to onViewClicked. The one-argument constructor uses the
 * window's decor view. unbind clears every field and the listener, and can run only once.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View signView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view type throws here, and the message names
   * the quoted field.
   */
  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etRequest = Utils.findRequiredViewAsType(source, R.id.et_request, "field 'etRequest'", EditText.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition_1, "field 'tvCondition1'", TextView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition_2, "field 'tvCondition2'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_condition_3, "field 'tvCondition3'", TextView.class);
    target.tvCondition4 = Utils.findRequiredViewAsType(source, R.id.tv_condition_4, "field 'tvCondition4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // Kept only so unbind can remove the click listener.
    signView = view;
    // The debouncing listener ignores rapid repeat taps on the sign button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // The first call nulls target right after copying it to a local for the clearing below, so a
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etRequest = null;
    target.tvCondition1 = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.tvCondition4 = null;
    target.tvSign = null;
    target.stateView = null;

    signView.setOnClickListener(null);
    signView = null;
  }
}
