/*
 * Binds NovelDialog to its views. The constructor looks up each id in the source view and
 * type-checks it into the dialog's field. For the five clickable ids it installs a
 * DebouncingOnClickListener that forwards to onViewClicked; iv_close and rl_sign get a listener
 * but no field. Each clickable view is also held here, so unbind can remove its listener after
 * nulling the six fields. A second unbind throws IllegalStateException.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class NovelDialog_ViewBinding implements Unbinder {

  private NovelDialog target;

  /**
   * This and the next four references exist only so that unbind can detach the listeners set in
   * the constructor.
   */
  private View deleteView;

  private View settingView;

  private View volumeView;

  private View closeView;

  private View signView;

  @UiThread
  public NovelDialog_ViewBinding(NovelDialog target) {
    this(target, target);
  }

  @UiThread
  public NovelDialog_ViewBinding(final NovelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    // Debouncing drops a tap that comes right after another, so one double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onViewClicked'");
    target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is bound for iv_close or rl_sign; the dialog only needs their clicks.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onViewClicked'");
    signView = view;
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
    NovelDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Nulling target before anything else makes a second unbind throw instead of clearing twice.
    this.target = null;

    
    target.llContent = null;
    target.tvSign = null;
    target.ivSign = null;
    target.tvDelete = null;
    target.tvSetting = null;
    target.tvVolume = null;

    // Each anonymous listener captures the dialog, so removing it leaves the views with no
    // reference to the dialog.
    deleteView.setOnClickListener(null);
    deleteView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
