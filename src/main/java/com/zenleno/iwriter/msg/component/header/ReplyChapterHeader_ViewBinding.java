/*
 * Connects a ReplyChapterHeader to its layout. Each bound id is found under the source view and
 * stored in its field, and tv_thumb_num also gets a debouncing click listener that calls
 * onViewClicked. unbind sets the fields to null, removes that listener, and can run only once.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.iwriter.user.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyChapterHeader_ViewBinding implements Unbinder {
  private ReplyChapterHeader target;

  /**
   * Kept so unbind can remove the listener from tv_thumb_num.
   */
  private View thumbView;

  @UiThread
  public ReplyChapterHeader_ViewBinding(ReplyChapterHeader target) {
    this(target, target);
  }

  @UiThread
  public ReplyChapterHeader_ViewBinding(final ReplyChapterHeader target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_thumb_num is looked up once and used both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbView = view;
    // A tap that follows another within the same frame is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyChapterHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;

    // Removing the listener keeps taps from reaching a header whose fields are now null.
    thumbView.setOnClickListener(null);
    thumbView = null;
  }
}
