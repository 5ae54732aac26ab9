/*
 * Binds RelationView's image and layout fields to views found by id and wires the delete icon to
 * RelationView.onClick. Unbind nulls every field and removes the delete icon's click listener, so
 * taps after unbinding no longer reach the target.
 */
package com.zenleno.iwriter.column.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RelationView_ViewBinding implements Unbinder {
  private RelationView target;

  /**
   * Kept so unbind can detach the click listener from the delete icon after the field on the
   * target has been cleared.
   */
  private View deleteView;

  @UiThread
  public RelationView_ViewBinding(RelationView target) {
    this(target, target);
  }

  @UiThread
  public RelationView_ViewBinding(final RelationView target, View source) {
    this.target = target;

    target.ivNovel = Utils.findRequiredViewAsType(source, R.id.iv_novel, "field 'ivNovel'", ImageView.class);
    target.rlNovel = Utils.findRequiredViewAsType(source, R.id.rl_novel, "field 'rlNovel'", RelativeLayout.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // The view is looked up once and used both for the ivDelete field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reports one delete rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationView target = this.target;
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

    // Detaching the listener stops a later tap from calling onClick on the unbound target.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
