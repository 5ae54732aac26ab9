/*
 * Connects a CommentOptionDialog to its four action rows. The constructor looks up each row by id,
 * stores it in the dialog's field and routes its clicks to onViewClicked through a debouncing
 * listener, while keeping its own reference to each row. unbind reverses this by clearing the
 * dialog's fields and the click listeners, and it may run only once.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class CommentOptionDialog_ViewBinding implements Unbinder {
  private CommentOptionDialog target;

  /**
   * Held separately from the dialog's fields so that unbind can still detach the listeners after
   * it has nulled those fields.
   */
  private View topView;
  private View starView;
  private View deleteView;
  private View banView;

  @UiThread
  public CommentOptionDialog_ViewBinding(CommentOptionDialog target) {
    // The dialog itself is the view root searched for the rows.
    this(target, target);
  }

  @UiThread
  public CommentOptionDialog_ViewBinding(final CommentOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain all four rows; castView likewise requires each row to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    topView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one double tap yields one onViewClicked call. Every row gets the same treatment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ban, "field 'tvBan' and method 'onViewClicked'");
    target.tvBan = Utils.castView(view, R.id.tv_ban, "field 'tvBan'", TextView.class);
    banView = view;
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
    CommentOptionDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvStar = null;
    target.tvDelete = null;
    target.tvBan = null;

    topView.setOnClickListener(null);
    topView = null;
    starView.setOnClickListener(null);
    starView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    banView.setOnClickListener(null);
    banView = null;
  }
}
