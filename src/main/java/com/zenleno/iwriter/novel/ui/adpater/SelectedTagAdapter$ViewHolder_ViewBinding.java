/*
 * Connects a SelectedTagAdapter.ViewHolder to the tv_tag text view of its row, and clears that
 * link on unbind.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class SelectedTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedTagAdapter.ViewHolder target;

  @UiThread
  public SelectedTagAdapter$ViewHolder_ViewBinding(SelectedTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws while the holder is built if the row has no tv_tag view or that view is not a
    // TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedTagAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
