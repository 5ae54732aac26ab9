/*
 * Binds an ApplySignActivity's novel label and five tappable labels, tv1 through tv4 and tvNext.
 * Every tap on those five goes to the single onClick method, which must tell them apart by view
 * ID. The binding remembers each clickable view so unbind can clear the six activity fields and
 * detach the five listeners. unbind works once and throws if repeated.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ApplySignActivity_ViewBinding implements Unbinder {
    private ApplySignActivity target;

    /**
     * Saved alongside the activity's tv1 to tvNext fields. unbind relies on these rather than the
     * activity fields because it nulls those first.
     */
    private View viewTv1;
    private View viewTv2;
    private View viewTv3;
    private View viewTv4;
    private View viewTvNext;

    @UiThread
    public ApplySignActivity_ViewBinding(ApplySignActivity target) {
        // The one-argument form searches from the decor view, so it must run after the layout has
        // been set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplySignActivity_ViewBinding(final ApplySignActivity target, View source) {
        this.target = target;

        // tvNovel is display-only and gets no listener.
        target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
        // findRequiredView throws IllegalStateException if the ID is missing from the layout, and
        // castView throws if the view it finds is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
        viewTv1 = view;
        // Debounced: a tap arriving before the main thread has handled the previous debounced
        // click is dropped, so a fast double tap on tvNext runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
        viewTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
        viewTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
        target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
        viewTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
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
        // Reading the field into a local and nulling it up front makes a second call hit the null
        // check and throw IllegalStateException.
        ApplySignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNovel = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tvNext = null;

        // Detaching the listeners removes the captured activity reference held by each view.
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
        viewTv3.setOnClickListener(null);
        viewTv3 = null;
        viewTv4.setOnClickListener(null);
        viewTv4 = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
