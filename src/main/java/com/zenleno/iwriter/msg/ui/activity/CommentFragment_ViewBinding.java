/*
 * Connects a CommentFragment to its inflated layout. The constructor stores the list, refresh
 * layout and state view in the fragment's fields. It routes clicks on four text views to
 * onViewClicked and gathers the same four views into viewTypes. With no fragment-only constructor,
 * the caller must pass the root view. unbind clears all of this and may run only once.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding is released, so a
   * second unbind throws.
   */
  private CommentFragment target;

  /**
   * The four view fields hold the click targets here because the fragment has no field for them,
   * and unbind needs them to detach the listeners.
   */
  private View paraView;

  private View chapterView;

  private View novelView;

  private View roleView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType is used as written; each lookup goes against the given source view, so the
    // fragment's inflated root must already exist.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.stateView, "field 'stateView'", StateView.class);
    // findRequiredView throws if tv_para is absent from source, so a layout missing any of these
    // ids fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_para, "method 'onViewClicked'");
    paraView = view;
    // doClick passes on the clicked view, so onViewClicked can tell the four views apart by id.
    // The same pattern repeats for chapter, novel and role.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_chapter, "method 'onViewClicked'");
    chapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_novel, "method 'onViewClicked'");
    novelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_role, "method 'onViewClicked'");
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups never yield null, so listFilteringNull keeps all four in the order para,
    // chapter, novel, role: index 0 is tv_para and index 3 is tv_role.
    target.viewTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_para, "field 'viewTypes'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_chapter, "field 'viewTypes'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_novel, "field 'viewTypes'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_role, "field 'viewTypes'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
    target.viewTypes = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep an
    // anonymous listener that captures the fragment.
    paraView.setOnClickListener(null);
    paraView = null;
    chapterView.setOnClickListener(null);
    chapterView = null;
    novelView.setOnClickListener(null);
    novelView = null;
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
