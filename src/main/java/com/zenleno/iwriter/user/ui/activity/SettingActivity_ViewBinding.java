/*
 * Wires SettingActivity to its layout. Three fields are assigned, and five views are given click
 * listeners that all call the activity's single onViewClicked with the clicked view, which then
 * switches on its id. Each clickable view is kept in a field of its own so unbind can remove its
 * listener later. Every lookup is required and throws if the id is absent.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners. userServiceView,
   * privacyView and sdkView have no matching activity field.
   */
  private View tvAboutView;

  private View pushButtonView;

  private View userServiceView;

  private View privacyView;

  private View sdkView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    // tv_about is both a field and a click target, so it is found once as a plain View and then
    // cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", SuperTextView.class);
    tvAboutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the click in progress
    // is handled, so a double tap will not toggle the push flag twice or open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_button, "field 'ivPushButton' and method 'onViewClicked'");
    target.ivPushButton = Utils.castView(view, R.id.iv_push_button, "field 'ivPushButton'", ImageView.class);
    pushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only, so no cast or activity field is needed.
    view = Utils.findRequiredView(source, R.id.userserviceauthor_about, "method 'onViewClicked'");
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyauthor_about, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdk_about, "method 'onViewClicked'");
    sdkView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.tvAbout = null;
    target.ivPushButton = null;

    // Removing each listener stops the captured activity being held by views that may outlive it.
    // The view fields are then nulled.
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    pushButtonView.setOnClickListener(null);
    pushButtonView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
  }
}
