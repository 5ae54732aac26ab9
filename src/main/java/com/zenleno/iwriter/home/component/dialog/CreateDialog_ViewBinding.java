/*
 * Binds CreateDialog to its views. The constructor resolves rl_novel, tv_column and rl_column from
 * the source view, type-checks them into the dialog's fields, and gives both rows a
 * DebouncingOnClickListener that forwards to the dialog's onClick. The two clickable views are
 * also kept here, so unbind can remove their listeners after clearing the dialog's fields. A
 * second unbind throws IllegalStateException.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class CreateDialog_ViewBinding implements Unbinder {

  private CreateDialog target;

  /**
   * Kept only so that unbind can detach the click listener from the column row.
   */
  private View columnView;

  private View novelView;

  @UiThread
  public CreateDialog_ViewBinding(CreateDialog target) {
    this(target, target);
  }

  @UiThread
  public CreateDialog_ViewBinding(final CreateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_novel, "field 'rlNovel' and method 'onClick'");
    target.rlNovel = Utils.castView(view, R.id.rl_novel, "field 'rlNovel'", RelativeLayout.class);
    novelView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives right after another, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_column, "field 'rlColumn' and method 'onClick'");
    target.rlColumn = Utils.castView(view, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    columnView = view;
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
    CreateDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // The target is cleared first, so a repeated unbind hits the exception above.
    this.target = null;

    
    target.rlNovel = null;
    target.tvColumn = null;
    target.rlColumn = null;

    // Removing the listeners drops the anonymous classes that capture the dialog.
    novelView.setOnClickListener(null);
    novelView = null;
    columnView.setOnClickListener(null);
    columnView = null;
  }
}
