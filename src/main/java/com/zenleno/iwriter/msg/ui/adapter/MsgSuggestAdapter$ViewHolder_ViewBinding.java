/*
 * Connects the eight view fields of a MsgSuggestAdapter.ViewHolder to views found by id under a
 * root view, and clears them again on unbind. The constructor looks up each field with
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type.
 * The quoted field name is used in that error. The stored target doubles as the "still bound"
 * flag, so unbind can succeed only once.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgSuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which marks the bindings as cleared.
   */
  private MsgSuggestAdapter.ViewHolder target;

  @UiThread
  public MsgSuggestAdapter$ViewHolder_ViewBinding(MsgSuggestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first four lookups fill the right-hand group (rlSelf), the last four the left-hand group
    // (rlOfficial).
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'tvTimeRight'", TextView.class);
    target.rlSelf = Utils.findRequiredViewAsType(source, R.id.rl_self, "field 'rlSelf'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.rlOfficial = Utils.findRequiredViewAsType(source, R.id.rl_official, "field 'rlOfficial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSuggestAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvRight = null;
    target.tvTimeRight = null;
    target.rlSelf = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTimeLeft = null;
    target.rlOfficial = null;
  }
}
