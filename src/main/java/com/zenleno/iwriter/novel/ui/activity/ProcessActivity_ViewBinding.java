/*
 * Binds ProcessActivity's view fields to the views found in a given view tree and sends clicks on
 * the bank, region and next views to its onClick. The single-argument constructor searches the
 * activity's decor view. Each lookup fails when a view is missing or has the wrong type. unbind
 * clears the fields and listeners and may run only once.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ProcessActivity_ViewBinding implements Unbinder {
    private ProcessActivity target;

    /**
     * Held so unbind can remove the click listeners after the target's fields have been cleared.
     */
    private View bankClickView;
    private View localClickView;
    private View nextClickView;

    @UiThread
    public ProcessActivity_ViewBinding(ProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProcessActivity_ViewBinding(final ProcessActivity target, View source) {
        this.target = target;

        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
        View view;
        // One lookup serves both the field and the click listener, and it fails if the view is
        // absent.
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onClick'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        bankClickView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous click is
        // handled, so a quick double tap on next does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onClick'");
        target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
        localClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etLocal = Utils.findRequiredViewAsType(source, R.id.et_local, "field 'etLocal'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        target.tvCard = null;
        target.tvId = null;
        target.tvFace = null;
        target.tvContract = null;
        target.tvDone = null;
        target.etCard = null;
        target.tvBank = null;
        target.tvLocal = null;
        target.etLocal = null;
        target.tvNext = null;

        // Removing the listener breaks the link from the view back to the activity through the
        // anonymous listener.
        bankClickView.setOnClickListener(null);
        bankClickView = null;
        localClickView.setOnClickListener(null);
        localClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
