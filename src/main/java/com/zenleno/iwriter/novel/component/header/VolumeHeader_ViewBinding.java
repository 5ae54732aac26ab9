/*
 * Binds the header's tv_add view and routes its clicks to onViewClicked, in the ButterKnife
 * binding style. unbind is allowed once and clears both the field and the listener.
 */
package com.zenleno.iwriter.novel.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class VolumeHeader_ViewBinding implements Unbinder {
    private VolumeHeader target;
    /**
     * Holds the clickable view so unbind can remove its listener. The constructor's local variable
     * of the same name shadows it, hence the explicit this.view assignment.
     */
    private View view;

    @UiThread
    public VolumeHeader_ViewBinding(VolumeHeader target) {
        this(target, target);
    }

    @UiThread
    public VolumeHeader_ViewBinding(final VolumeHeader target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.view = view;
        // Debounced, then forwarded with the clicked view, which onViewClicked checks by id.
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
        VolumeHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdd = null;

        view.setOnClickListener(null);
        view = null;
    }
}
