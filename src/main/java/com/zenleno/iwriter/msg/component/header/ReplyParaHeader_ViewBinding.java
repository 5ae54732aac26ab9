/*
 * Connects a ReplyParaHeader to its layout's views and later releases them. The constructor finds
 * each required view by id under the source view and stores it in the target's field. The like
 * count and the option button get debounced listeners that call the target's onViewClicked. The
 * audio label is only bound as a field here, because its click is set in the header itself. unbind
 * clears every field and both listeners once.
 */
package com.zenleno.iwriter.msg.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ReplyParaHeader_ViewBinding implements Unbinder {
  /**
   * Set during construction and cleared by unbind; null means clearing already happened.
   */
  private ReplyParaHeader target;

  /**
   * Held together with optionView only so that unbind can detach the two click listeners.
   */
  private View thumbNumView;

  private View optionView;

  @UiThread
  public ReplyParaHeader_ViewBinding(ReplyParaHeader target) {
    // The target serves as its own search root, since it is the view that contains the layout.
    this(target, target);
  }

  @UiThread
  public ReplyParaHeader_ViewBinding(final ReplyParaHeader target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, so a layout
    // mismatch fails here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing wrapper skips clicks until it re-enables itself on the main thread, which
    // usually keeps a quick double tap to one like.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Unlike the novel headers, the target keeps ivOption as a field, so the single lookup both
    // fills that field and takes the click.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onViewClicked'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPara = Utils.findRequiredViewAsType(source, R.id.tv_para, "field 'tvPara'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.rlPara = Utils.findRequiredViewAsType(source, R.id.rl_para, "field 'rlPara'", LinearLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // This field is stored as a plain View, so no class is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    // The audio label is bound here as a field only; its click listener is added in the header's
    // initView, so unbind leaves it in place.
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.mGiv = Utils.findRequiredViewAsType(source, R.id.giv, "field 'mGiv'", GrideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyParaHeader target = this.target;
    // A second unbind throws here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the target lives on.
    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivOption = null;
    target.tvPara = null;
    target.tvChapter = null;
    target.rlPara = null;
    target.rlTime = null;
    target.view = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvAudio = null;
    target.mGiv = null;

    // Removing the listeners breaks the references that the anonymous listeners hold to the
    // target.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
