/*
 * Looks up the photo and status image views of a RepoAdapter row into its holder, and clears them
 * on unbind. Each lookup throws if the id is missing or the view has another type. A second unbind
 * throws because the target is already null.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RepoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepoAdapter.ViewHolder target;

  @UiThread
  public RepoAdapter$ViewHolder_ViewBinding(RepoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivStatus = null;
  }
}
