/*
 * ButterKnife binding for ColumnPhotoDialog. It writes the row labels, row containers and tick
 * list into the dialog's fields and forwards taps on the two rows to onClick through debounced
 * listeners. unbind nulls those fields, removes both listeners and throws if called twice.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

public class ColumnPhotoDialog_ViewBinding implements Unbinder {
    private ColumnPhotoDialog target;
    /**
     * Held only so unbind can reach the row views after the dialog's fields are cleared.
     */
    private View item1View;
    private View item2View;

    @UiThread
    public ColumnPhotoDialog_ViewBinding(ColumnPhotoDialog target) {
        this(target, target);
    }

    @UiThread
    public ColumnPhotoDialog_ViewBinding(final ColumnPhotoDialog target, View source) {
        this.target = target;
        // Required lookup: an absent id or a non-TextView throws IllegalStateException with the
        // quoted field in the message.
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);

        // One lookup serves both the rlItem1 field and the click wiring, so the listener sits on
        // the very view the field points to.
        View item1 = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
        target.rlItem1 = Utils.castView(item1, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
        item1View = item1;
        // The debouncing listener ignores a repeat tap that arrives before its pending re-enable
        // has run.
        item1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
        View item2 = Utils.findRequiredView(source, R.id.rl_item_2, "field 'rlItem2' and method 'onClick'");
        target.rlItem2 = Utils.castView(item2, R.id.rl_item_2, "field 'rlItem2'", RelativeLayout.class);
        item2View = item2;
        item2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The list keeps iv_selected_1 at index 0 and iv_selected_2 at index 1. Both lookups throw
        // rather than return null, so no entry is filtered out.
        target.viewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_selected_1, "field 'viewList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selected_2, "field 'viewList'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnPhotoDialog target = this.target;
        // Calling unbind after it has already cleared target throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvItem1 = null;
        target.rlItem1 = null;

        target.tvItem2 = null;
        target.rlItem2 = null;

        target.viewList = null;

        // Removing the listeners drops the rows' hold on the anonymous classes that point back to
        // the dialog.
        item1View.setOnClickListener(null);
        item1View = null;
        item2View.setOnClickListener(null);
        item2View = null;
    }
}
