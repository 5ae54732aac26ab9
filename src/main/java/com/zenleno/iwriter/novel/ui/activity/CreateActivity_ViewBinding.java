/*
 * Binds CreateActivity's bar, four SuperTextView rows, done TextView and name EditText to views
 * found under a root view. Clicks on the five clickable views are routed to the single
 * onViewClicked, which switches on the view id. Each clickable view is looked up once, cast to its
 * field type and kept in its own field so unbind can remove its listener. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  private View viewTvAccess;

  private View viewTvType;

  private View viewTvDesc;

  private View viewTvTag;

  private View viewTvDone;

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    // The description names both the field and the method, so the error for a missing view lists
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_access, "field 'tvAccess' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching again; a wrong
    // widget type in the layout fails here.
    target.tvAccess = Utils.castView(view, R.id.tv_access, "field 'tvAccess'", SuperTextView.class);
    viewTvAccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", SuperTextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", SuperTextView.class);
    viewTvDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", SuperTextView.class);
    viewTvTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    // Debouncing here keeps a quick double tap on done from running the validation and createNovel
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    // target is nulled just below, so a repeated unbind finds null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.tvAccess = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvTag = null;
    target.tvDone = null;
    target.etName = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through their click callbacks.
    viewTvAccess.setOnClickListener(null);
    viewTvAccess = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvDesc.setOnClickListener(null);
    viewTvDesc = null;
    viewTvTag.setOnClickListener(null);
    viewTvTag = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
  }
}
