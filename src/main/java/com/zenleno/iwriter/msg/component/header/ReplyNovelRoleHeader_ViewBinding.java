/*
 * Connects a ReplyNovelRoleHeader to the views of its layout and releases them again. Construction
 * finds every required view by id under the source view and assigns it to the target's matching
 * field. It also wires debounced clicks on the like count and the option button to the target's
 * onViewClicked. unbind clears the fields, detaches the listeners and may run only once.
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

public class ReplyNovelRoleHeader_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to record that clearing
   * happened.
   */
  private ReplyNovelRoleHeader target;

  /**
   * Kept with optionView so that unbind can remove the click listener from each of these two
   * views.
   */
  private View thumbNumView;

  private View optionView;

  @UiThread
  public ReplyNovelRoleHeader_ViewBinding(ReplyNovelRoleHeader target) {
    // Searches the target's own children, since the target is also the root view.
    this(target, target);
  }

  @UiThread
  public ReplyNovelRoleHeader_ViewBinding(final ReplyNovelRoleHeader target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, naming the field, so a layout
    // mismatch shows up at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // One lookup serves both the tvThumbNum field and the click wiring, so the view is found first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // Debouncing ignores clicks until the listener re-enables itself on the main thread, which
    // limits a quick double tap to usually one like action.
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
    // The target has no field for the option button, so optionView alone holds it for unbind.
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
    ReplyNovelRoleHeader target = this.target;
    // A repeated unbind stops here with an exception rather than operating on views already
    // cleared.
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

    // Clearing the listeners ends the views' references to the target through the anonymous
    // classes.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
