/*
 * Binds ColumnTypeActivity's three labels and three row layouts by id. Each row gets a debounced
 * click listener that forwards to onClick. unbind clears the fields, detaches the listeners and
 * drops its own references.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnTypeActivity_ViewBinding implements Unbinder {
  private ColumnTypeActivity target;

  private View viewRlMan;

  private View viewRlWoman;

  private View viewRlAll;

  @UiThread
  public ColumnTypeActivity_ViewBinding(ColumnTypeActivity target) {
    // Searches the window's decor view, so the layout must already be inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnTypeActivity_ViewBinding(final ColumnTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    // Each row view is fetched once, cast for the field, kept in its own member for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onClick'");
    target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    viewRlMan = view;
    // Debouncing drops taps that arrive in a rapid burst, so a quick double tap does not post two
    // ColumnTypeEvents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labels are only assigned to fields and get no listener.
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_woman, "field 'rlWoman' and method 'onClick'");
    target.rlWoman = Utils.castView(view, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    viewRlWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTypeActivity target = this.target;
    // Throws if unbind has already run, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.rlMan = null;
    target.tvWoman = null;
    target.rlWoman = null;
    target.tvAll = null;
    target.rlAll = null;

    // Listeners are removed one by one from the three saved row views so that none keeps a
    // reference to the activity.
    viewRlMan.setOnClickListener(null);
    viewRlMan = null;
    viewRlWoman.setOnClickListener(null);
    viewRlWoman = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
  }
}
