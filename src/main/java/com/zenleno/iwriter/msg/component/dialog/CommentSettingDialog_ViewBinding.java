/*
 * Wires a CommentSettingDialog to its layout. The constructor looks up the two label texts, the
 * first two rows and the two dividers into the dialog's fields. It attaches a debouncing click
 * handler that calls onClick to each of the four rows and to cancel, and it gathers the four check
 * images into viewList. The clickable views are also kept here so unbind can remove their
 * listeners after it has cleared the dialog's fields; unbind throws if called a second time.
 */
package com.zenleno.iwriter.msg.component.dialog;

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

public class CommentSettingDialog_ViewBinding implements Unbinder {
  private CommentSettingDialog target;

  /**
   * Rows 3 and 4 and cancel have no field in the dialog, so these references are the only handle
   * unbind has for detaching their listeners.
   */
  private View itemView1;
  private View itemView2;
  private View itemView3;
  private View itemView4;
  private View cancelView;

  @UiThread
  public CommentSettingDialog_ViewBinding(CommentSettingDialog target) {
    this(target, target);
  }

  @UiThread
  public CommentSettingDialog_ViewBinding(final CommentSettingDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is absent or the view has a
    // different type, so the layout must contain every id used here.
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
    itemView1 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reports one option, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.rl_item_2, "field 'rlItem2'", RelativeLayout.class);
    itemView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    // Only a click handler is attached here; the dialog keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.rl_item_3, "method 'onClick'");
    itemView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_4, "method 'onClick'");
    itemView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list keeps the given order, with iv_selected_1 first, and setCurrent relies on that
    // order to match indices. Each lookup is required, so every one of the four entries is
    // present.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_selected_1, "field 'viewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_selected_2, "field 'viewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_selected_3, "field 'viewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_selected_4, "field 'viewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSettingDialog target = this.target;
    // Nulling target before anything else makes a repeat unbind throw rather than dereference
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem1 = null;
    target.rlItem1 = null;
    target.tvItem2 = null;
    target.rlItem2 = null;
    target.line1 = null;
    target.line2 = null;
    target.viewList = null;

    // The listeners are removed through the references kept here, because the dialog's own fields
    // were cleared above and three of these views never had one.
    itemView1.setOnClickListener(null);
    itemView1 = null;
    itemView2.setOnClickListener(null);
    itemView2 = null;
    itemView3.setOnClickListener(null);
    itemView3 = null;
    itemView4.setOnClickListener(null);
    itemView4 = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
