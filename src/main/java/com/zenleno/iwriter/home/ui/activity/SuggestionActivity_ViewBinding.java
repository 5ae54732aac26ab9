/*
 * Binds SuggestionActivity's bar, type label, content editor and counter from the window, and
 * routes debounced taps on tv_type to onTypeClicked. unbind clears those fields and removes the
 * one listener set here.
 */
package com.zenleno.iwriter.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View view7f_type;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Searches the whole window, so the binding must be created after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // A missing id or a wrong view type throws at construction, naming the field from the
    // description string.
    View view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTypeClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind throws rather than touching the cleared view7f_type.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvType = null;
    target.etContent = null;
    target.tvCount = null;

    view7f_type.setOnClickListener(null);
    view7f_type = null;
  }
}
