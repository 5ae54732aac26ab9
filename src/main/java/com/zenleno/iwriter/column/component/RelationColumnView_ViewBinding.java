/*
 * Assigns RelationColumnView's text and layout fields from the views found by id in the source
 * view, and clears them again on unbind.
 */
package com.zenleno.iwriter.column.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RelationColumnView_ViewBinding implements Unbinder {
  private RelationColumnView target;

  @UiThread
  public RelationColumnView_ViewBinding(RelationColumnView target) {
    // The view itself is both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public RelationColumnView_ViewBinding(RelationColumnView target, View source) {
    this.target = target;

    // Throws when the id is missing or the view type does not match.
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationColumnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvColumn = null;
    target.rlColumn = null;
  }
}
