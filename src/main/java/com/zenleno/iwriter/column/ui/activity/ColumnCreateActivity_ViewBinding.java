/*
 * Finds the create screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on eight of them to the activity's single onClick. Those eight are the poster and
 * cover add rows, the poster and cover images, their two delete icons, the edit label and the type
 * label. The two added-state containers, the tag container, the bar and the description field are
 * stored without listeners. The one-argument constructor looks up from the activity window's decor
 * view. The private view fields keep the clickable views so unbind can remove their listeners
 * after clearing the activity's fields; unbind may run only once.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;

public class ColumnCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks bindings already released, which makes
   * a repeated unbind throw.
   */
  private ColumnCreateActivity target;

  /**
   * Kept so unbind can detach this view's listener after target.llCoverAdd is nulled; the other
   * view fields below work the same way.
   */
  private View viewLlCoverAdd;

  private View viewLlPosterAdd;

  private View viewIvPoster;

  private View viewIvCover;

  private View viewIvCoverDelete;

  private View viewIvPosterDelete;

  private View viewTvEdit;

  private View viewTvType;

  @UiThread
  public ColumnCreateActivity_ViewBinding(ColumnCreateActivity target) {
    // Uses the decor view as the root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnCreateActivity_ViewBinding(final ColumnCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View, cast into the target field, kept in a private
    // field and given a debouncing listener that forwards to onClick, so rapid repeat taps call it
    // once.
    view = Utils.findRequiredView(source, R.id.ll_poster_add, "field 'llPosterAdd' and method 'onClick'");
    target.llPosterAdd = Utils.castView(view, R.id.ll_poster_add, "field 'llPosterAdd'", LinearLayout.class);
    viewLlPosterAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onClick'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewIvPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The poster container has no listener; clicks on the poster side go through the add row, the
    // image and the delete icon.
    target.rlPosterAdded = Utils.findRequiredViewAsType(source, R.id.rl_poster_added, "field 'rlPosterAdded'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cover_add, "field 'llCoverAdd' and method 'onClick'");
    target.llCoverAdd = Utils.castView(view, R.id.ll_cover_add, "field 'llCoverAdd'", LinearLayout.class);
    viewLlCoverAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    viewIvCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cover container is bound the same way as the poster container, with no listener.
    target.rlCoverAdded = Utils.findRequiredViewAsType(source, R.id.rl_cover_added, "field 'rlCoverAdded'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_poster_delete, "field 'ivPosterDelete' and method 'onClick'");
    target.ivPosterDelete = Utils.castView(view, R.id.iv_poster_delete, "field 'ivPosterDelete'", ImageView.class);
    viewIvPosterDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover_delete, "field 'ivCoverDelete' and method 'onClick'");
    target.ivCoverDelete = Utils.castView(view, R.id.iv_cover_delete, "field 'ivCoverDelete'", ImageView.class);
    viewIvCoverDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tag container is only stored; none of its tag events are wired here.
    target.tagWall = Utils.findRequiredViewAsType(source, R.id.tagWall, "field 'tagWall'", TagContainerLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description field gets a field only; its text is read by the activity, not by this
    // binding.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnCreateActivity target = this.target;
    // A second unbind fails here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPosterAdd = null;
    target.ivPoster = null;
    target.rlPosterAdded = null;
    target.llCoverAdd = null;
    target.ivCover = null;
    target.rlCoverAdded = null;
    target.ivPosterDelete = null;
    target.ivCoverDelete = null;
    target.tvEdit = null;
    target.tagWall = null;
    target.barView = null;
    target.tvType = null;
    target.etDesc = null;

    // The listeners capture the activity, so each is cleared before its view reference is dropped.
    viewLlPosterAdd.setOnClickListener(null);
    viewLlPosterAdd = null;
    viewIvPoster.setOnClickListener(null);
    viewIvPoster = null;
    viewLlCoverAdd.setOnClickListener(null);
    viewLlCoverAdd = null;
    viewIvCover.setOnClickListener(null);
    viewIvCover = null;
    viewIvPosterDelete.setOnClickListener(null);
    viewIvPosterDelete = null;
    viewIvCoverDelete.setOnClickListener(null);
    viewIvCoverDelete = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
