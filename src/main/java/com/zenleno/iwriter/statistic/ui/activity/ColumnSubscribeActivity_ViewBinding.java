/*
 * Connects a ColumnSubscribeActivity to its magic indicator and view pager, and clears those two
 * fields again on unbind.
 */
package com.zenleno.iwriter.statistic.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.iwriter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnSubscribeActivity_ViewBinding implements Unbinder {
    private ColumnSubscribeActivity target;

    @UiThread
    public ColumnSubscribeActivity_ViewBinding(ColumnSubscribeActivity target) {
        // Roots the lookups at the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColumnSubscribeActivity_ViewBinding(ColumnSubscribeActivity target, View source) {
        this.target = target;

        // The layout id is magic_indicator while the field is magicIndicator; the quoted name only
        // labels the error thrown when the view is absent or of another type.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnSubscribeActivity target = this.target;
        // A binding can be cleared once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
