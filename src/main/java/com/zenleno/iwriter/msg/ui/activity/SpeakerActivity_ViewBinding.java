/*
 * Binds SpeakerActivity's count text view by id and sends clicks on the setting view to onClick.
 * unbind clears both and can run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class SpeakerActivity_ViewBinding implements Unbinder {
  private SpeakerActivity target;

  private View tvSetting;

  @UiThread
  public SpeakerActivity_ViewBinding(SpeakerActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerActivity_ViewBinding(final SpeakerActivity target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    tvSetting = view;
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
    SpeakerActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    // Removing the listener drops its hold on the activity.
    tvSetting.setOnClickListener(null);
    tvSetting = null;
  }
}
