/*
 * Binds a ColumnTypeDialog to its views with ButterKnife. The constructor looks up two text
 * labels, two clickable rows and two selection images under source, and routes clicks on both rows
 * to the dialog's onClick through debounced listeners. unbind() reverses this by clearing every
 * field it set and detaching both row listeners, and it can succeed only once per binder.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnTypeDialog_ViewBinding implements Unbinder {
  private ColumnTypeDialog target;

  /**
   * Kept so unbind() can remove the click listener from the rl_item_1 row after the dialog's own
   * rlItem1 field has been cleared.
   */
  private View rlItem1View;

  private View rlItem2View;

  @UiThread
  public ColumnTypeDialog_ViewBinding(ColumnTypeDialog target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent or has the wrong view type, so
   * the source must contain all six ids.
   */
  @UiThread
  public ColumnTypeDialog_ViewBinding(final ColumnTypeDialog target, View source) {
    this.target = target;

    View view;
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
    rlItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.rl_item_2, "field 'rlItem2'", RelativeLayout.class);
    rlItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewList holds iv_selected_1 at index 0 and iv_selected_2 at index 1; neither can be null,
    // since both lookups are required.
    target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_selected_1, "field 'viewList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selected_2, "field 'viewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTypeDialog target = this.target;
    // Nulling target before anything else makes a second unbind() fail here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem1 = null;
    target.rlItem1 = null;
    target.tvItem2 = null;
    target.rlItem2 = null;
    target.viewList = null;

    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
  }
}
