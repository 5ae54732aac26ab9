/*
 * Connects RelationBookView's fields to the views in its layout: the constructor looks up each
 * view by id and assigns it to the matching field, and unbind clears those fields again. The
 * one-argument constructor searches inside the view itself.
 */
package com.zenleno.iwriter.column.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class RelationBookView_ViewBinding implements Unbinder {
  private RelationBookView target;

  @UiThread
  public RelationBookView_ViewBinding(RelationBookView target) {
    this(target, target);
  }

  @UiThread
  public RelationBookView_ViewBinding(RelationBookView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so a
    // layout change shows up as an error at binding time.
    target.ivBookPoster = Utils.findRequiredViewAsType(source, R.id.iv_book_poster, "field 'ivBookPoster'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationBookView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookPoster = null;
    target.tvBookName = null;
    target.tvBookDesc = null;
    target.rlBook = null;
  }
}
