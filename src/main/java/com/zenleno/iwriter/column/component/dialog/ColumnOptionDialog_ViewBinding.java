/*
 * ButterKnife binding for ColumnOptionDialog. The constructor looks up each annotated view under
 * the source view and writes it into the dialog's package-visible fields. It also routes five
 * clickable views to onViewClicked through debounced listeners. unbind reverses this by clearing
 * the fields and detaching each listener, and it may run only once. ButterKnife.bind(this) in the
 * dialog reaches this class through the one-argument constructor, which uses the dialog itself as
 * the search root.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnOptionDialog_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here as the already-cleared
     * marker.
     */
    private ColumnOptionDialog target;
    /**
     * Clicked views are kept here so unbind can remove their listeners after the dialog's fields
     * are nulled.
     */
    private View deleteView;
    private View closeView;
    private View settingView;
    private View volumeView;
    private View signView;

    @UiThread
    public ColumnOptionDialog_ViewBinding(ColumnOptionDialog target) {
        this(target, target);
    }

    @UiThread
    public ColumnOptionDialog_ViewBinding(final ColumnOptionDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the layout or has another type, so a layout change surfaces at bind
        // time.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        // tv_delete is both a field and a click target, so it is looked up once and then cast, and
        // that same view receives the listener.
        View deleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(deleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.deleteView = deleteView;
        // DebouncingOnClickListener drops taps that arrive before its re-enable post runs, so a
        // fast double tap reaches onViewClicked once.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        // The close, setting, volume and sign views only forward clicks and have no field on the
        // dialog; they reuse one local variable in turn.
        View viewRequirePhotoView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = viewRequirePhotoView;
        viewRequirePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewRequirePhotoView = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        settingView = viewRequirePhotoView;
        viewRequirePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewRequirePhotoView = Utils.findRequiredView(source, R.id.tv_volume, "method 'onViewClicked'");
        volumeView = viewRequirePhotoView;
        viewRequirePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewRequirePhotoView = Utils.findRequiredView(source, R.id.rl_sign, "method 'onViewClicked'");
        signView = viewRequirePhotoView;
        viewRequirePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnOptionDialog target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llContent = null;
        target.tvSign = null;
        target.tvDelete = null;
        target.ivSign = null;

        // Clearing the listeners stops the views from holding the anonymous classes that reference
        // the dialog.
        deleteView.setOnClickListener(null);
        deleteView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
