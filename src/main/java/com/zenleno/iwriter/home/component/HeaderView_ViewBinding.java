/*
 * Connects HeaderView to its layout. The constructor looks up R.id.view_header in the source view,
 * checks that it is an ImageView and stores it in ivHead. unbind clears that field again, and
 * because target is nulled on the first call, a second call throws IllegalStateException.
 */
package com.zenleno.iwriter.home.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class HeaderView_ViewBinding implements Unbinder {

  private HeaderView target;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target) {
    // The HeaderView itself is the root searched for the bound view.
    this(target, target);
  }

  @UiThread
  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderView target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    this.target = null;

    
    target.ivHead = null;
  }
}
