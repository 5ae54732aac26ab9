/*
 * Fills StateView's view fields from a source view by id and routes taps on the empty and error
 * panels to onViewClicked. The constructor looks up each required view, casts it to the field's
 * type, and keeps the two clickable views so unbind can later remove their listeners. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.zenleno.libbasic.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbasic.R;

public class StateView_ViewBinding implements Unbinder {
  private StateView target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View rlEmptyClickView;

  private View rlErrorClickView;

  @UiThread
  public StateView_ViewBinding(StateView target) {
    // Uses the StateView itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public StateView_ViewBinding(final StateView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is absent or the view has a
    // different type.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
    target.rlEmpty = Utils.castView(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    rlEmptyClickView = view;
    // The debouncing listener ignores repeated taps in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_error, "field 'rlError' and method 'onViewClicked'");
    target.rlError = Utils.castView(view, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    rlErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", LoadingView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateView target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
    target.rlError = null;
    target.progressWheel = null;
    target.tvError = null;
    target.rlContent = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    rlEmptyClickView.setOnClickListener(null);
    rlEmptyClickView = null;
    rlErrorClickView.setOnClickListener(null);
    rlErrorClickView = null;
  }
}
