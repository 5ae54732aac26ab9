/*
 * Finds the add screen's views under a root view, stores them in the activity's fields, and sends
 * clicks on the category label, the bold, underline and three alignment icons, and the picture
 * icon to the activity's single onClick. The two-argument constructor does every lookup. The
 * one-argument form uses the activity window's decor view as the root. The private view fields
 * keep the seven clickable views so unbind can still detach their listeners after the activity's
 * fields are cleared. unbind may run only once per instance; a second call throws.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichEditor;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

public class ColumnAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ColumnAddActivity target;

  /**
   * Kept apart from target.tvCategory so unbind can still reach the view to remove its listener
   * after the target's fields are nulled; the other view fields below follow the same rule.
   */
  private View viewTvCategory;

  private View viewIvBold;

  private View viewIvUnderline;

  private View viewIvAlignLeft;

  private View viewIvAlignCenter;

  private View viewIvAlignRight;

  private View viewIvPic;

  @UiThread
  public ColumnAddActivity_ViewBinding(ColumnAddActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnAddActivity_ViewBinding(final ColumnAddActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Clickable views are fetched as a plain View first and then cast, so one reference serves
    // both the target field and the listener that unbind removes later.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    viewTvCategory = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once; the activity tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The editor gets a field but no click handler.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    viewIvBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_underline, "field 'ivUnderline' and method 'onClick'");
    target.ivUnderline = Utils.castView(view, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
    viewIvUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_left, "field 'ivAlignLeft' and method 'onClick'");
    target.ivAlignLeft = Utils.castView(view, R.id.iv_align_left, "field 'ivAlignLeft'", ImageView.class);
    viewIvAlignLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_center, "field 'ivAlignCenter' and method 'onClick'");
    target.ivAlignCenter = Utils.castView(view, R.id.iv_align_center, "field 'ivAlignCenter'", ImageView.class);
    viewIvAlignCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_right, "field 'ivAlignRight' and method 'onClick'");
    target.ivAlignRight = Utils.castView(view, R.id.iv_align_right, "field 'ivAlignRight'", ImageView.class);
    viewIvAlignRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tool row gets a field but no click handler; clicks go only to the icons wired around it.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnAddActivity target = this.target;
    // The first call nulls this.target, so a second call fails here with a clear message instead
    // of on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etTitle = null;
    target.tvCategory = null;
    target.mEditor = null;
    target.ivBold = null;
    target.ivUnderline = null;
    target.ivAlignLeft = null;
    target.ivAlignCenter = null;
    target.ivAlignRight = null;
    target.llTools = null;
    target.ivPic = null;
    target.stateView = null;

    // The anonymous listeners capture the activity, so clearing them removes each view's reference
    // back to it.
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewIvBold.setOnClickListener(null);
    viewIvBold = null;
    viewIvUnderline.setOnClickListener(null);
    viewIvUnderline = null;
    viewIvAlignLeft.setOnClickListener(null);
    viewIvAlignLeft = null;
    viewIvAlignCenter.setOnClickListener(null);
    viewIvAlignCenter = null;
    viewIvAlignRight.setOnClickListener(null);
    viewIvAlignRight = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
  }
}
