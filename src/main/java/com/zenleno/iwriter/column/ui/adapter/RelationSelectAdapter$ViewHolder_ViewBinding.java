/*
 * Wires the views of one relation row into the fields of a RelationSelectAdapter.ViewHolder, and
 * later detaches them. The constructor looks up ten views in the row by id, each cast to its
 * field's type. unbind clears the same ten fields so the holder no longer references the row's
 * views. ButterKnife reaches this class when the holder calls ButterKnife.bind in its constructor.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RelationSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as spent.
   */
  private RelationSelectAdapter.ViewHolder target;

  @UiThread
  public RelationSelectAdapter$ViewHolder_ViewBinding(RelationSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // and names the field in its message, so a layout change surfaces here at bind time.
    target.ivNovel = Utils.findRequiredViewAsType(source, R.id.iv_novel, "field 'ivNovel'", ImageView.class);
    target.rlNovel = Utils.findRequiredViewAsType(source, R.id.rl_novel, "field 'rlNovel'", RelativeLayout.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationSelectAdapter.ViewHolder target = this.target;
    // A second unbind finds the null target and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNovel = null;
    target.rlNovel = null;
    target.ivColumn = null;
    target.rlColumn = null;
    target.ivBack = null;
    target.ivMid = null;
    target.ivFront = null;
    target.rlList = null;
    target.rlItem = null;
    target.ivDelete = null;
  }
}
