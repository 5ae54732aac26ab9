/*
 * Indicator title that turns bold when its page is selected and returns to the normal typeface
 * when deselected.
 */
package com.zenleno.libbasic.widget.tab;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 指示器的标题：第index页的标题，选中时加粗
 */
public class PagerTitleView extends SimplePagerTitleView {
    public PagerTitleView(Context context, int index) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Applied after the base's own selection handling, so the typeface change adds to it
        // rather than being reset by it.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
