/*
 * Wires the views of a tag screen into a TagActivity's fields and releases them again. The
 * constructor looks up each required view under the given root, casts it to the declared widget
 * type and stores it on the target. Later, unbind drops the target and nulls every field it set.
 * The binding must be built after the activity's layout is inflated, and unbind may run only once
 * per binding.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup fails.
   */
  @UiThread
  public TagActivity_ViewBinding(TagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagActivity_ViewBinding(TagActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // under source or the view is not of the requested class. One missing view therefore aborts
    // the whole binding.
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rvStyle, "field 'rvStyle'", MyRecyclerView.class);
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    target.rvSeries = Utils.findRequiredViewAsType(source, R.id.rvSeries, "field 'rvSeries'", MyRecyclerView.class);
    target.llSeries = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'llSeries'", LinearLayout.class);
    target.tvElement = Utils.findRequiredViewAsType(source, R.id.tv_element, "field 'tvElement'", TextView.class);
    target.rvElement = Utils.findRequiredViewAsType(source, R.id.rvElement, "field 'rvElement'", MyRecyclerView.class);
    target.llElement = Utils.findRequiredViewAsType(source, R.id.ll_element, "field 'llElement'", LinearLayout.class);
    target.llSearchTag = Utils.findRequiredViewAsType(source, R.id.ll_search_tag, "field 'llSearchTag'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", MyRecyclerView.class);
    target.barView = Utils.findRequiredViewAsType(source, 2131296361, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fields are nulled. The null
    // check turns a second unbind into an IllegalStateException.
    TagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStyle = null;
    target.rvStyle = null;
    target.llStyle = null;
    target.tvSeries = null;
    target.rvSeries = null;
    target.llSeries = null;
    target.tvElement = null;
    target.rvElement = null;
    target.llElement = null;
    target.llSearchTag = null;
    target.tvNone = null;
    target.rvTag = null;
    target.barView = null;
  }
}
