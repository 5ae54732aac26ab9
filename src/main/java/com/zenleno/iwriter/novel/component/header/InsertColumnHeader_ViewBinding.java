/*
 * Binds the header's tv_title view into its tvTitle field and clears it again on unbind, in the
 * ButterKnife binding style.
 */
package com.zenleno.iwriter.novel.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class InsertColumnHeader_ViewBinding implements Unbinder {
    private InsertColumnHeader target;

    @UiThread
    public InsertColumnHeader_ViewBinding(InsertColumnHeader target) {
        // The header is its own lookup root.
        this(target, target);
    }

    @UiThread
    public InsertColumnHeader_ViewBinding(InsertColumnHeader target, View source) {
        this.target = target;

        // Throws if tv_title is missing from source.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InsertColumnHeader target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
