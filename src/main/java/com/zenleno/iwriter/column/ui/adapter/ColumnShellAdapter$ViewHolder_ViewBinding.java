/*
 * Fills the view fields of a ColumnShellAdapter.ViewHolder from a row's view tree and clears them
 * again on unbind. All seventeen ids must exist in the inflated layout, including the list and
 * column panels that ColumnShellAdapter never shows. The instance holds its holder only until
 * unbind, and unbind can succeed once.
 */
package com.zenleno.iwriter.column.ui.adapter;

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

public class ColumnShellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind uses the null value to detect
   * a repeated call.
   */
  private ColumnShellAdapter.ViewHolder target;

  @UiThread
  public ColumnShellAdapter$ViewHolder_ViewBinding(ColumnShellAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away, naming the quoted field, when its id is absent or its view is
    // not of the requested class. A row with any id missing therefore cannot be created.
    target.ivNovel = Utils.findRequiredViewAsType(source, R.id.iv_novel, "field 'ivNovel'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'tvNovelAuthor'", TextView.class);
    target.tvNovelDesc = Utils.findRequiredViewAsType(source, R.id.tv_novel_desc, "field 'tvNovelDesc'", TextView.class);
    target.rlNovel = Utils.findRequiredViewAsType(source, R.id.rl_novel, "field 'rlNovel'", RelativeLayout.class);
    // ivBack is filled from iv_bottom, so the field and the id do not share a name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBack'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.tvListDesc = Utils.findRequiredViewAsType(source, R.id.tv_list_desc, "field 'tvListDesc'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.tvColumnDesc = Utils.findRequiredViewAsType(source, R.id.tv_column_desc, "field 'tvColumnDesc'", TextView.class);
    target.tvColumnCount = Utils.findRequiredViewAsType(source, R.id.tv_column_count, "field 'tvColumnCount'", TextView.class);
    target.llColumn = Utils.findRequiredViewAsType(source, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
    // tvRelate is the toggle label. The adapter sets its text and selected state on every bind.
    target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnShellAdapter.ViewHolder target = this.target;
    // target is read and cleared before any field is touched, so a second call fails here and
    // leaves no half-cleared state behind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so code that runs on this holder after unbind sees null views.
    target.ivNovel = null;
    target.tvNovel = null;
    target.tvNovelAuthor = null;
    target.tvNovelDesc = null;
    target.rlNovel = null;
    target.ivBack = null;
    target.ivMid = null;
    target.ivFront = null;
    target.tvList = null;
    target.tvListDesc = null;
    target.rlList = null;
    target.ivPoster = null;
    target.tvColumn = null;
    target.tvColumnDesc = null;
    target.tvColumnCount = null;
    target.llColumn = null;
    target.tvRelate = null;
  }
}
