/*
 * Connects a MessageFragment to the views in its inflated layout. The constructor looks up each
 * required view by resource id, casts it to its expected type and stores it in the fragment's
 * fields. It also attaches a debounced click listener to ten row containers, and every one of them
 * forwards to the fragment's single onViewClicked method. Each clickable view is kept in a private
 * field of this binder so that unbind can later detach its listener. unbind must come after the
 * constructor and may run only once: it nulls the fragment's view fields and the stored click
 * views, and a second call throws.
 */
package com.zenleno.iwriter.msg.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.youth.banner.Banner;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already unbound"
   * marker.
   */
  private MessageFragment target;

  /**
   * rl_like is bound only for its click listener and has no field in the fragment, so this
   * reference is the only handle unbind has for clearing that listener.
   */
  private View viewRlLike;

  /**
   * The remaining click views are held only so unbind can detach their listeners; the same objects
   * also sit in the fragment's rl* fields, which unbind nulls separately.
   */
  private View viewRlNotice;

  private View viewRlEditor;

  private View viewRlMonth;

  private View viewRlReward;

  private View viewRlGift;

  private View viewRlHurry;

  private View viewRlComment;

  private View viewRlConsult;

  private View viewRlSuggest;

  /**
   * Must run on the main thread because it sets view listeners. The source must contain every
   * listed id with a matching type; a missing view or a wrong type makes the Utils lookup throw,
   * and the quoted description text appears in the error.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: the view is found once, cast into the
    // fragment's field, remembered in a binder field, and then given its listener.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tvNoticeNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvLikeTime = Utils.findRequiredViewAsType(source, R.id.tv_like_time, "field 'tvLikeTime'", TextView.class);
    // The untyped lookup comes first because the same view serves both as a field and as a click
    // target; castView then checks that it is a RelativeLayout. The description names both usages,
    // so an error points at each of them.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    viewRlNotice = view;
    // Butter Knife's debouncing listener drops further clicks until its re-enable step has been
    // posted to the main thread. That flag is shared by all such listeners, so quick taps on two
    // rows deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls this same method with the clicked view, so the fragment must tell the
        // rows apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvEditorTime = Utils.findRequiredViewAsType(source, R.id.tv_editor_time, "field 'tvEditorTime'", TextView.class);
    target.tvEditorNum = Utils.findRequiredViewAsType(source, R.id.tv_editor_num, "field 'tvEditorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_editor, "field 'rlEditor' and method 'onViewClicked'");
    target.rlEditor = Utils.castView(view, R.id.rl_editor, "field 'rlEditor'", RelativeLayout.class);
    viewRlEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tvMonthNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    viewRlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_time, "field 'tvRewardTime'", TextView.class);
    target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'tvRewardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    viewRlReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift, "field 'rlGift' and method 'onViewClicked'");
    target.rlGift = Utils.castView(view, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    viewRlGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.tvHurryTime = Utils.findRequiredViewAsType(source, R.id.tv_hurry_time, "field 'tvHurryTime'", TextView.class);
    target.tvHurryNum = Utils.findRequiredViewAsType(source, R.id.tv_hurry_num, "field 'tvHurryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry' and method 'onViewClicked'");
    target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
    viewRlHurry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    viewRlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvConsultTime = Utils.findRequiredViewAsType(source, R.id.tv_consult_time, "field 'tvConsultTime'", TextView.class);
    target.tvConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consult_num, "field 'tvConsultNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_consult, "field 'rlConsult' and method 'onViewClicked'");
    target.rlConsult = Utils.castView(view, R.id.rl_consult, "field 'rlConsult'", RelativeLayout.class);
    viewRlConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvSuggestTime = Utils.findRequiredViewAsType(source, R.id.tv_suggest_time, "field 'tvSuggestTime'", TextView.class);
    target.tvSuggestNum = Utils.findRequiredViewAsType(source, R.id.tv_suggest_num, "field 'tvSuggestNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rlSuggest' and method 'onViewClicked'");
    target.rlSuggest = Utils.castView(view, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    viewRlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    // This id comes from the com.shuyu.waveview library's R class rather than the app's own, so
    // the layout has to use that library's id for the refresh view.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Only a listener is bound here and no field, which is why the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'onViewClicked'");
    viewRlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Guards against a double unbind: the first call leaves target null, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so this binder stops referencing the fragment even if a later
    // step fails.
    this.target = null;

    // After this the fragment must not touch these view fields, because they are all null until a
    // new binding is made.
    target.mBanner = null;
    target.barView = null;
    target.tvNotice = null;
    target.tvNoticeTime = null;
    target.tvNoticeNum = null;
    target.tvLike = null;
    target.tvLikeNum = null;
    target.tvLikeTime = null;
    target.rlNotice = null;
    target.tvEditor = null;
    target.tvEditorTime = null;
    target.tvEditorNum = null;
    target.rlEditor = null;
    target.tvMonth = null;
    target.tvMonthTime = null;
    target.tvMonthNum = null;
    target.rlMonth = null;
    target.tvReward = null;
    target.tvRewardTime = null;
    target.tvRewardNum = null;
    target.rlReward = null;
    target.tvGift = null;
    target.tvGiftTime = null;
    target.tvGiftNum = null;
    target.rlGift = null;
    target.tvHurry = null;
    target.tvHurryTime = null;
    target.tvHurryNum = null;
    target.rlHurry = null;
    target.tvComment = null;
    target.tvCommentTime = null;
    target.tvCommentNum = null;
    target.rlComment = null;
    target.tvConsult = null;
    target.tvConsultTime = null;
    target.tvConsultNum = null;
    target.rlConsult = null;
    target.tvSuggest = null;
    target.tvSuggestTime = null;
    target.tvSuggestNum = null;
    target.rlSuggest = null;
    target.stateView = null;
    target.mFreshView = null;

    // The anonymous listeners capture the constructor's target parameter, so leaving them attached
    // would keep the fragment reachable from the views.
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
    viewRlEditor.setOnClickListener(null);
    viewRlEditor = null;
    viewRlMonth.setOnClickListener(null);
    viewRlMonth = null;
    viewRlReward.setOnClickListener(null);
    viewRlReward = null;
    viewRlGift.setOnClickListener(null);
    viewRlGift = null;
    viewRlHurry.setOnClickListener(null);
    viewRlHurry = null;
    viewRlComment.setOnClickListener(null);
    viewRlComment = null;
    viewRlConsult.setOnClickListener(null);
    viewRlConsult = null;
    viewRlSuggest.setOnClickListener(null);
    viewRlSuggest = null;
    // This is the only place rl_like is released, since the fragment holds no field for it.
    viewRlLike.setOnClickListener(null);
    viewRlLike = null;
  }
}
