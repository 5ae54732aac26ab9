/*
 * Connects ImageDialog's tv_save and tv_cancel views to its onViewClicked handler, and releases
 * them again in unbind. DebouncingOnClickListener drops rapid repeat taps, so one tap triggers one
 * handler call.
 */
package com.zenleno.libservice.component.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;

public class ImageDialog_ViewBinding implements Unbinder {
    private ImageDialog target;

    private View viewSave;
    private View viewCancel;

    @UiThread
    public ImageDialog_ViewBinding(ImageDialog target) {
        // The dialog is both the target and the view root that is searched for the ids.
        this(target, target);
    }

    @UiThread
    public ImageDialog_ViewBinding(final ImageDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout; the string names
        // the handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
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
        // Guards against a second unbind; a null target marks the bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their references to the dialog, so the views no longer
        // reach it.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
