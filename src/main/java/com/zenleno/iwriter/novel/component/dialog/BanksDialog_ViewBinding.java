/*
 * Finds tvList and llContent under a source view and assigns them to a BanksDialog; unbind nulls
 * them again and may run only once.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class BanksDialog_ViewBinding implements Unbinder {
  private BanksDialog target;

  @UiThread
  public BanksDialog_ViewBinding(BanksDialog target) {
    // Uses the dialog itself as the root for the id lookup.
    this(target, target);
  }

  @UiThread
  public BanksDialog_ViewBinding(BanksDialog target, View source) {
    this.target = target;

    // Throws if tvList is missing or is not a MyRecyclerView.
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tvList, "field 'tvList'", MyRecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanksDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
    target.llContent = null;
  }
}
