/*
 * Puts the tv_head TextView into a MsgSuggestHeader's tvHead field when constructed and sets it
 * back to null on unbind.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class MsgSuggestHeader_ViewBinding implements Unbinder {
  private MsgSuggestHeader target;

  @UiThread
  public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target) {
    // The header is a View, so it is also the root searched for tv_head.
    this(target, target);
  }

  @UiThread
  public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target, View source) {
    this.target = target;

    // Throws an error naming tvHead if the layout lacks tv_head.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSuggestHeader target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
  }
}
