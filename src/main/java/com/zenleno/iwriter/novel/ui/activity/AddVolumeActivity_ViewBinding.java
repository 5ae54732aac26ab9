/*
 * Binds an AddVolumeActivity's title bar, volume and description inputs, count label and delete
 * label by ID, and routes taps on the delete label to onViewClicked. unbind reverses this once: it
 * clears the five activity fields and detaches the listener, and it throws if called again.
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
import com.zenleno.libbasic.widget.BarView;

public class AddVolumeActivity_ViewBinding implements Unbinder {
    private AddVolumeActivity target;

    /**
     * The only clickable view, kept so unbind can remove its listener after the activity field is
     * nulled.
     */
    private View viewTvDelete;

    @UiThread
    public AddVolumeActivity_ViewBinding(AddVolumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddVolumeActivity_ViewBinding(final AddVolumeActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        // The listener captures the final target, which is why unbind must detach it to drop the
        // view's reference to the activity.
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
        AddVolumeActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.etVolume = null;
        target.etDesc = null;
        target.tvCount = null;
        target.tvDelete = null;

        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
