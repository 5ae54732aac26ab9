/*
 * Connects an InsertColumnAdapter.ViewHolder to the two text views in its row: the constructor
 * fills the holder's fields and unbind empties them again.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class InsertColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsertColumnAdapter.ViewHolder target;

  @UiThread
  public InsertColumnAdapter$ViewHolder_ViewBinding(InsertColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row has no view with that id or the view is not a TextView, so a
    // layout mismatch fails as soon as the holder is built.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvInsert = Utils.findRequiredViewAsType(source, R.id.tv_insert, "field 'tvInsert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertColumnAdapter.ViewHolder target = this.target;
    // Once the target has been cleared, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvInsert = null;
  }
}
