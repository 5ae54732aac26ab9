/*
 * Binds ColumnGroupHeader's tvAdd field and sends its debounced clicks to onViewClicked. unbind()
 * clears the field, detaches the listener and can succeed only once.
 */
package com.zenleno.iwriter.column.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnGroupHeader_ViewBinding implements Unbinder {
  private ColumnGroupHeader target;

  private View tvAddView;

  @UiThread
  public ColumnGroupHeader_ViewBinding(ColumnGroupHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnGroupHeader_ViewBinding(final ColumnGroupHeader target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnGroupHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeat unbind() throw above instead of
    // dereferencing nulls.
    this.target = null;

    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
