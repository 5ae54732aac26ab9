/*
 * ButterKnife binding for ColumnSynDialog that only fills the list container and cancel label
 * fields. It attaches no click handlers, because the dialog sets its own in initPopupContent.
 * unbind nulls both fields and throws if called again.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnSynDialog_ViewBinding implements Unbinder {
    private ColumnSynDialog target;

    @UiThread
    public ColumnSynDialog_ViewBinding(ColumnSynDialog target) {
        this(target, target);
    }

    @UiThread
    public ColumnSynDialog_ViewBinding(ColumnSynDialog target, View source) {
        this.target = target;
        // Required lookups: a missing id or a wrong type throws IllegalStateException naming the
        // quoted field.
        target.listLlc = Utils.findRequiredViewAsType(source, R.id.list_llc, "field 'listLlc'", LinearLayoutCompat.class);
        target.cancleTv = Utils.findRequiredViewAsType(source, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnSynDialog target = this.target;
        // null means unbind already ran; a repeat call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listLlc = null;
        target.cancleTv = null;
    }
}
