/*
 * Connects a SelectedVolumeAdapter.ViewHolder to the volume name text and the check image of its
 * row, and clears both links on unbind.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class SelectedVolumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedVolumeAdapter.ViewHolder target;

  @UiThread
  public SelectedVolumeAdapter$ViewHolder_ViewBinding(SelectedVolumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    // The check image must be an ImageView; if the view is missing or has another type, the lookup
    // throws while the row is created.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedVolumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row views after unbinding.
    target.tvVolume = null;
    target.ivSelect = null;
  }
}
