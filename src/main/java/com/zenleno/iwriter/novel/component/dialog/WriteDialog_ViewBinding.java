/*
 * Binds the views of a WriteDialog from a source view and wires the clickable ones to its
 * onViewClicked handler, in the ButterKnife binding style. The constructor looks up each required
 * view and stores it in the dialog's fields. It also keeps the five clickable views in its own
 * fields. unbind later clears the dialog's fields and removes those listeners, and may succeed
 * only once per binding.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class WriteDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private WriteDialog target;

    /**
     * The five views given click listeners, kept so unbind can detach the listeners after the
     * dialog's fields are cleared.
     */
    private View fontSmallView;
    private View fontLargeView;
    private View smallLayoutView;
    private View midLayoutView;
    private View largeLayoutView;


    @UiThread
    public WriteDialog_ViewBinding(WriteDialog target) {
        // Uses the dialog itself as the root for every lookup.
        this(target, target);
    }

    @UiThread
    public WriteDialog_ViewBinding(final WriteDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_font_small is absent from source; the description string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_font_small, "field 'tvFontSmall' and method 'onViewClicked'");
        target.tvFontSmall = Utils.castView(view, R.id.tv_font_small, "field 'tvFontSmall'", TextView.class);
        fontSmallView = view;
        // Forwards to onViewClicked with ButterKnife's debouncing of rapid repeat clicks. One
        // handler serves all five sources and tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_font_size and the three iv_para views are bound without listeners, so taps on them
        // are not handled here.
        target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_font_large, "field 'tvFontLarge' and method 'onViewClicked'");
        target.tvFontLarge = Utils.castView(view, R.id.tv_font_large, "field 'tvFontLarge'", TextView.class);
        fontLargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivParaSmall = Utils.findRequiredViewAsType(source, R.id.iv_para_small, "field 'ivParaSmall'", ImageView.class);
        target.ivParaMid = Utils.findRequiredViewAsType(source, R.id.iv_para_mid, "field 'ivParaMid'", ImageView.class);
        target.ivParaLarge = Utils.findRequiredViewAsType(source, R.id.iv_para_large, "field 'ivParaLarge'", ImageView.class);
        target.rvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'rvColors'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_small, "field 'rlSmall' and method 'onViewClicked'");
        target.rlSmall = Utils.castView(view, R.id.rl_small, "field 'rlSmall'", RelativeLayout.class);
        smallLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mid, "field 'rlMid' and method 'onViewClicked'");
        target.rlMid = Utils.castView(view, R.id.rl_mid, "field 'rlMid'", RelativeLayout.class);
        midLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_large, "field 'rlLarge' and method 'onViewClicked'");
        target.rlLarge = Utils.castView(view, R.id.rl_large, "field 'rlLarge'", RelativeLayout.class);
        largeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Collects the same three layouts already bound to rlSmall, rlMid and rlLarge into one
        // list, in the order small, mid, large. Index i of rlViews then lines up with index i of
        // ivViews.
        target.rlViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.rl_small, "field 'rlViews'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rlViews'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_large, "field 'rlViews'", RelativeLayout.class));
        // Same order as rlViews, pairing each layout with the image view at the same index.
        target.ivViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_para_small, "field 'ivViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_para_mid, "field 'ivViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_para_large, "field 'ivViews'", ImageView.class));

    }

    @Override
    @CallSuper
    public void unbind() {
        WriteDialog target = this.target;
        // A second unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
        this.target = null;

        target.tvFontSmall = null;
        target.tvFontSize = null;
        target.tvFontLarge = null;
        target.ivParaSmall = null;
        target.ivParaMid = null;
        target.ivParaLarge = null;
        target.rvColors = null;
        target.rlSmall = null;
        target.rlMid = null;
        target.rlLarge = null;
        target.rlViews = null;
        target.ivViews = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the dialog.
        fontSmallView.setOnClickListener(null);
        fontSmallView = null;
        fontLargeView.setOnClickListener(null);
        fontLargeView = null;
        smallLayoutView.setOnClickListener(null);
        smallLayoutView = null;
        midLayoutView.setOnClickListener(null);
        midLayoutView = null;
        largeLayoutView.setOnClickListener(null);
        largeLayoutView = null;

    }
}
