/*
 * Binds MineFragment's fields to views found by id in a source view and routes taps on thirteen of
 * them to onViewClicked; unbind reverses both. Eleven views get both a field and a listener, and
 * tvRepo and tvContract get only a listener. The bar, the four header labels and the refresh
 * layout get only a field. Every id is required, so a layout missing any of them makes
 * construction throw.
 */
package com.zenleno.iwriter.home.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * These views received a click listener and are held so unbind can detach them; tvRepoView and
   * tvContractView have no matching fragment field.
   */
  private View ivAvatarView;
  private View tvNameView;
  private View tvCalendarView;
  private View tvAuthorMedalView;
  private View tvEncourageView;
  private View tvExpView;
  private View tvInfoView;
  private View tvForumView;
  private View tvColumnView;
  private View tvContactView;
  private View tvFeedbackView;
  private View tvRepoView;
  private View tvContractView;

  /**
   * Unlike the dialog binding, there is no one-argument form, so the caller supplies the root view
   * to search.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The bar is bound without a click listener; its right button is wired separately in
    // initListener.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // Found as a plain View first so the one instance can be cast into the field and also receive
    // the listener; the description string is what the thrown error reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are display-only and are written by the fragment's header updates.
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.tvLetters = Utils.findRequiredViewAsType(source, R.id.tvLetters, "field 'tvLetters'", TextView.class);
    // Calendar taps are gated by the fragment's author check before navigating.
    view = Utils.findRequiredView(source, R.id.tvCalendar, "field 'tvCalendar' and method 'onViewClicked'");
    target.tvCalendar = Utils.castView(view, R.id.tvCalendar, "field 'tvCalendar'", TextView.class);
    tvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorMedal, "field 'tvAuthorMedal' and method 'onViewClicked'");
    target.tvAuthorMedal = Utils.castView(view, R.id.tv_authorMedal, "field 'tvAuthorMedal'", TextView.class);
    tvAuthorMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Encourage, like contact below, is one of the two taps the fragment still handles when logged
    // out.
    view = Utils.findRequiredView(source, R.id.tvEncourage, "field 'tvEncourage' and method 'onViewClicked'");
    target.tvEncourage = Utils.castView(view, R.id.tvEncourage, "field 'tvEncourage'", TextView.class);
    tvEncourageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The experience entry opens its own route even for non-authors, since onViewClicked applies
    // no author check to it.
    view = Utils.findRequiredView(source, R.id.tv_exp, "field 'tvExp' and method 'onViewClicked'");
    target.tvExp = Utils.castView(view, R.id.tv_exp, "field 'tvExp'", TextView.class);
    tvExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", SuperTextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForum, "field 'tvForum' and method 'onViewClicked'");
    target.tvForum = Utils.castView(view, R.id.tvForum, "field 'tvForum'", SuperTextView.class);
    tvForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvColumn, "field 'tvColumn' and method 'onViewClicked'");
    target.tvColumn = Utils.castView(view, R.id.tvColumn, "field 'tvColumn'", SuperTextView.class);
    tvColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact taps open a web page whose URL is chosen by the stored platform value.
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", SuperTextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", SuperTextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound without a listener; its refresh callback is set in initListener.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // No field is declared for this id, so only the method appears in the description.
    view = Utils.findRequiredView(source, R.id.tvRepo, "method 'onViewClicked'");
    tvRepoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contract entry is likewise click-only; the fragment sends it to the invoice signing
    // route.
    view = Utils.findRequiredView(source, R.id.tvContract, "method 'onViewClicked'");
    tvContractView = view;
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
    MineFragment target = this.target;
    // A second unbind fails fast rather than touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the destroyed view hierarchy.
    target.barView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvWork = null;
    target.tvLevel = null;
    target.tvDays = null;
    target.tvLetters = null;
    target.tvCalendar = null;
    target.tvAuthorMedal = null;
    target.tvEncourage = null;
    target.tvExp = null;
    target.tvInfo = null;
    target.tvForum = null;
    target.tvColumn = null;
    target.tvContact = null;
    target.tvFeedback = null;
    target.mFreshView = null;

    // Each anonymous listener captures the fragment, so clearing it stops the views from keeping
    // the fragment reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
    tvAuthorMedalView.setOnClickListener(null);
    tvAuthorMedalView = null;
    tvEncourageView.setOnClickListener(null);
    tvEncourageView = null;
    tvExpView.setOnClickListener(null);
    tvExpView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvForumView.setOnClickListener(null);
    tvForumView = null;
    tvColumnView.setOnClickListener(null);
    tvColumnView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvRepoView.setOnClickListener(null);
    tvRepoView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
  }
}
