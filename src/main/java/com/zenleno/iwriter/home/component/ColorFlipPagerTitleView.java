/*
 * Colors a tab title in a scrolling pager indicator by snapping its text between the selected and
 * normal colors as a page swipe passes a threshold. The indicator reports swipe progress through
 * onEnter and onLeave, and each compares that fraction with changePercent, which the setter can
 * move. The selection callbacks are empty, so the color follows only the swipe progress.
 */
package com.zenleno.iwriter.home.component;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滚动指示器标题
 *
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Fraction of the swipe at which the color flips. With 0.5, an entering title turns selected
     * at enterPercent 0.5 and stays normal at 0.49.
     */
    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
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
        // Mirror of onEnter: a leaving title at leavePercent 0.3 keeps the selected color, and at
        // 0.5 it turns normal.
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
