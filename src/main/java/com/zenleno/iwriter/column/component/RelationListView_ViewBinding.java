/*
 * Assigns RelationListView's three cover images, two text views and root layout from the views
 * with matching ids in the source, and sets them back to null on unbind. The one-argument
 * constructor searches inside the view itself.
 */
package com.zenleno.iwriter.column.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RelationListView_ViewBinding implements Unbinder {
  private RelationListView target;

  @UiThread
  public RelationListView_ViewBinding(RelationListView target) {
    this(target, target);
  }

  @UiThread
  public RelationListView_ViewBinding(RelationListView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the found view has another
    // type, so every field is set once the constructor returns.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
    target.tvListDesc = Utils.findRequiredViewAsType(source, R.id.tv_list_desc, "field 'tvListDesc'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationListView target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivMid = null;
    target.ivFront = null;
    target.tvListName = null;
    target.tvListDesc = null;
    target.rlList = null;
  }
}
