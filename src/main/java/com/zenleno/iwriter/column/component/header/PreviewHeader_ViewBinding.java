/*
 * Binds PreviewHeader's nine view fields with required lookups and sets no click listeners, so
 * unbind() has only to null those fields after checking that it has not already run.
 */
package com.zenleno.iwriter.column.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichText;

public class PreviewHeader_ViewBinding implements Unbinder {
  private PreviewHeader target;

  @UiThread
  public PreviewHeader_ViewBinding(PreviewHeader target) {
    this(target, target);
  }

  @UiThread
  public PreviewHeader_ViewBinding(PreviewHeader target, View source) {
    this.target = target;

    // A missing id or wrong view type makes its lookup throw IllegalStateException, leaving the
    // earlier fields set and the later ones unassigned.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // The RichText field is looked up under the id webView.
    target.richText = Utils.findRequiredViewAsType(source, R.id.webView, "field 'richText'", RichText.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind() fail above.
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.rlBg = null;
    target.richText = null;
    target.llRelation = null;
    target.tvCategory = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
