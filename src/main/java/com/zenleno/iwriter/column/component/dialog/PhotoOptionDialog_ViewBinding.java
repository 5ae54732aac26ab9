/*
 * Wires PhotoOptionDialog's rl_local and rl_repo rows to its onViewClicked with debounced click
 * listeners. It keeps the two views so unbind() can detach those listeners later, and it sets no
 * fields on the dialog.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class PhotoOptionDialog_ViewBinding implements Unbinder {
  private PhotoOptionDialog target;

  private View localView;

  private View repoView;

  @UiThread
  public PhotoOptionDialog_ViewBinding(PhotoOptionDialog target) {
    this(target, target);
  }

  @UiThread
  public PhotoOptionDialog_ViewBinding(final PhotoOptionDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the source lacks rl_local, so the popup content must already
    // be in place before binding.
    view = Utils.findRequiredView(source, R.id.rl_local, "method 'onViewClicked'");
    localView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repo, "method 'onViewClicked'");
    repoView = view;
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
    PhotoOptionDialog target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    localView.setOnClickListener(null);
    localView = null;
    repoView.setOnClickListener(null);
    repoView = null;
  }
}
