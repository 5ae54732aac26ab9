/*
 * Connects a VolumeAdapter.ViewHolder to the SuperTextView that makes up its row, and clears that
 * link on unbind.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;

public class VolumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolumeAdapter.ViewHolder target;

  @UiThread
  public VolumeAdapter$ViewHolder_ViewBinding(VolumeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws while the holder is created if tv_item is missing or is not a SuperTextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind fails here, because the target is already null.
    this.target = null;

    target.tvItem = null;
  }
}
