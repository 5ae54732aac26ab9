/*
 * Applies the same threshold color switch as the single-title version to a DoublePagerTitleView,
 * using the mSelectedColor and mNormalColor it inherits. onEnter turns the title selected once the
 * entering fraction reaches changePercent, and onLeave turns it normal once the leaving fraction
 * does. onSelected and onDeselected are left empty, so they never override that color.
 */
package com.zenleno.iwriter.home.component;

import android.content.Context;

public class DoubleColorFlipPagerTitleView extends DoublePagerTitleView {

    /**
     * Swipe fraction at which the color switches. It is compared with >=, so a fraction exactly
     * equal to it already counts as switched.
     */
    private float changePercent = 0.5f;

    public DoubleColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }
}
