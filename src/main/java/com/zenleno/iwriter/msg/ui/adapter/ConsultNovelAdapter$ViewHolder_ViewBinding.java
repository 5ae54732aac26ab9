/*
 * Wires the name TextView of a ConsultNovelAdapter.ViewHolder from its row view and clears it
 * again on unbind.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ConsultNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ConsultNovelAdapter.ViewHolder holder;

  @UiThread
  public ConsultNovelAdapter$ViewHolder_ViewBinding(ConsultNovelAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails at bind time if the row layout lacks tv_name, so a layout change shows up during
    // inflation rather than as a later null.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'tvName\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultNovelAdapter.ViewHolder holder = this.holder;
    // A second unbind throws because the first one already nulled the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
  }
}
