/*
 * Connects a ReplyNovelHeader to the views of its layout and later disconnects it. The constructor
 * looks up each view by id under the source view and stores it in the matching field of the
 * target. It also attaches debounced click listeners to the like count and the option button, and
 * both forward to the target's onViewClicked. unbind undoes all of this once.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyNovelHeader_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private ReplyNovelHeader target;

  /**
   * Kept, together with optionView, so that unbind can detach the listeners from these two views.
   */
  private View thumbNumView;

  private View optionView;

  @UiThread
  public ReplyNovelHeader_ViewBinding(ReplyNovelHeader target) {
    // Uses the target itself as the root of the search, for a target that is its own view tree.
    this(target, target);
  }

  @UiThread
  public ReplyNovelHeader_ViewBinding(final ReplyNovelHeader target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the named class. A
    // layout change therefore fails at bind time rather than leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.mGiv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'mGiv'", GrideImageView.class);
    // The option button is wanted only for its click, so optionView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.iv_option, "method 'onViewClicked'");
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyNovelHeader target = this.target;
    // A second unbind fails here instead of nulling fields twice and calling setOnClickListener on
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivDing = null;
    target.ivJing = null;
    target.mGiv = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // no longer keep it reachable.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
