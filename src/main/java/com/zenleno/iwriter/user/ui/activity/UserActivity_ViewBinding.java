/*
 * Binds UserActivity's fields to layout views and sends clicks from the pen, description, notice,
 * finance and identify rows to onViewClicked. The five clicked views are kept in clickViews so
 * unbind can clear every listener, including tv_identify's, which has no field of its own.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View[] clickViews;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the decor view as lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // The description names both the field and the click method; it appears in the error thrown
    // when the id is missing.
    target.tvPen = Utils.findRequiredViewAsType(source, R.id.tv_pen, "field 'tvPen' and method 'onViewClicked'", SuperTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'", SuperTextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'", SuperTextView.class);
    target.tvFinance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tvFinance' and method 'onViewClicked'", SuperTextView.class);
    View identify = Utils.findRequiredView(source, R.id.tv_identify, "method 'onViewClicked'");
    // Array order does not affect dispatch, because onViewClicked tells rows apart by view id.
    clickViews = new View[] {target.tvPen, target.tvDesc, target.tvNotice, target.tvFinance, identify};
    for (View view : clickViews) {
      // A debouncing listener drops a quick second tap, so one tap opens one edit screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.ivHead = null;
    target.tvPen = null;
    target.tvDesc = null;
    target.tvNotice = null;
    target.tvFinance = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
