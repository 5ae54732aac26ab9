/*
 * Binds ColumnSearchHeader's relation RecyclerView and its two tab-view lists, and routes
 * debounced clicks on the novel, list, column and shell rows to the header's single onClick, which
 * tells them apart by view id. The four row views are kept only so unbind() can detach their
 * listeners. unbind() also nulls the three fields it set and throws if it is called twice.
 */
package com.zenleno.iwriter.column.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class ColumnSearchHeader_ViewBinding implements Unbinder {
  private ColumnSearchHeader target;

  /**
   * Each of these four fields holds a clicked row rather than a header field; listView is the
   * rl_list row, not an Android ListView.
   */
  private View novelView;

  private View listView;

  private View columnView;

  private View shellView;

  @UiThread
  public ColumnSearchHeader_ViewBinding(ColumnSearchHeader target) {
    this(target, target);
  }

  /**
   * Every lookup throws IllegalStateException when its id is missing or has the wrong type, so the
   * header's views must include all eleven ids.
   */
  @UiThread
  public ColumnSearchHeader_ViewBinding(final ColumnSearchHeader target, View source) {
    this.target = target;

    View view;
    target.rvRelations = Utils.findRequiredViewAsType(source, R.id.rv_relations, "field 'rvRelations'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_novel, "method 'onClick'");
    novelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list, "method 'onClick'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_column, "method 'onClick'");
    columnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shell, "method 'onClick'");
    shellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are built in novel, list, column order, which setCurrent relies on to pair text
    // index j with image index j; no entry can be null, since each lookup is required.
    target.textViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'textViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'textViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'textViews'", TextView.class));
    target.imageViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_novel, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSearchHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind() throw above.
    this.target = null;

    target.rvRelations = null;
    target.textViews = null;
    target.imageViews = null;

    novelView.setOnClickListener(null);
    novelView = null;
    listView.setOnClickListener(null);
    listView = null;
    columnView.setOnClickListener(null);
    columnView = null;
    shellView.setOnClickListener(null);
    shellView = null;
  }
}
