/*
 * Assigns NovelSettingActivity's fourteen view fields from its layout and wires five of them
 * (poster, process, tag, info and role) to the single handler target.onViewClicked. Because all
 * five share one handler, it receives the clicked view and must tell them apart itself. Each
 * clickable view is also kept in its own field here so that unbind can detach its listener. Every
 * lookup is required, so construction fails if the layout lacks any of these ids or types. unbind
 * nulls all fourteen fields, then clears and drops the five listeners, and throws if called twice.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.shuyu.waveview.R;

public class NovelSettingActivity_ViewBinding implements Unbinder {
  private NovelSettingActivity target;
  /**
   * One field per clickable view; unbind needs each of them because the local view variable is
   * reused for every lookup.
   */
  private View posterView;
  private View processView;
  private View tagView;
  private View infoView;
  private View roleView;

  @UiThread
  public NovelSettingActivity_ViewBinding(NovelSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelSettingActivity_ViewBinding(final NovelSettingActivity target, View source) {
    this.target = target;
    // This id comes from the imported com.shuyu.waveview R, while all other ids use
    // com.zenleno.iwriter.R in full; changing the import changes which id this resolves to.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.bar_view, "field 'barView'", BarView.class);
    // Reused for all five clickable lookups; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
    target.ivPoster = Utils.castView(view, com.zenleno.iwriter.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    posterView = view;
    // Debouncing drops rapid repeat clicks before they reach the handler.
    posterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to this same method with the clicked view.
        target.onViewClicked(p0);
      }
    });
    // tvNo, tvName and tvType are display fields with no listener.
    target.tvNo = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_no, "field 'tvNo'", SuperTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_name, "field 'tvName'", SuperTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_type, "field 'tvType'", SuperTextView.class);
    // Same untyped-then-cast pattern as the poster, because tvProcess is both a field and a click
    // source.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_process, "field 'tvProcess' and method 'onViewClicked'");
    target.tvProcess = Utils.castView(view, com.zenleno.iwriter.R.id.tv_process, "field 'tvProcess'", SuperTextView.class);
    processView = view;
    processView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAccess and tvStatus are bound without listeners.
    target.tvAccess = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_access, "field 'tvAccess'", SuperTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_status, "field 'tvStatus'", SuperTextView.class);
    // tvTag is the third click source that shares onViewClicked.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, com.zenleno.iwriter.R.id.tv_tag, "field 'tvTag'", SuperTextView.class);
    tagView = view;
    tagView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvInfo is the fourth click source that shares onViewClicked.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, com.zenleno.iwriter.R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    infoView = view;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRole is the fifth and last click source.
    view = Utils.findRequiredView(source, com.zenleno.iwriter.R.id.tv_role, "field 'tvRole' and method 'onViewClicked'");
    target.tvRole = Utils.castView(view, com.zenleno.iwriter.R.id.tv_role, "field 'tvRole'", SuperTextView.class);
    roleView = view;
    roleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields take part in no click handling.
    target.tvFansLabel = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.tv_fans_label, "field 'tvFansLabel'", SuperTextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.iwriter.R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelSettingActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreshView = null;
    target.barView = null;
    target.ivPoster = null;
    target.tvNo = null;
    target.tvName = null;
    target.tvType = null;
    target.tvProcess = null;
    target.tvAccess = null;
    target.tvStatus = null;
    target.tvTag = null;
    target.tvInfo = null;
    target.tvRole = null;
    target.tvFansLabel = null;
    target.stateView = null;

    // Each of the five listeners is removed before its reference is dropped, so the views stop
    // holding the activity.
    posterView.setOnClickListener(null);
    posterView = null;
    processView.setOnClickListener(null);
    processView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
