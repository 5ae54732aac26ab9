/*
 * Binds AddConsultActivity's views and routes clicks on the type and work rows to its
 * onViewClicked. Each required view is looked up in the given root by id and cast to the field's
 * type. The type and work rows are also kept in typeView and workView so that unbind can detach
 * their listeners. unbind nulls the activity fields, removes those two listeners and refuses a
 * second call.
 */
package com.zenleno.iwriter.msg.ui.activity;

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

public class AddConsultActivity_ViewBinding implements Unbinder {
  private AddConsultActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View typeView;
  private View workView;

  @UiThread
  public AddConsultActivity_ViewBinding(AddConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConsultActivity_ViewBinding(final AddConsultActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", SuperTextView.class);
    typeView = view;
    // A debounced listener from the binding library; it forwards the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", SuperTextView.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvType = null;
    target.tvWork = null;
    target.etDesc = null;
    target.tvCount = null;

    // The listeners are removed after the activity fields are cleared; this still works because
    // typeView and workView are separate references held by the binding.
    typeView.setOnClickListener(null);
    typeView = null;
    workView.setOnClickListener(null);
    workView = null;
  }
}
