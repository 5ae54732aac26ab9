/*
 * A RecyclerView for sideways scrolling that decides, on each touch event, whether its ancestors
 * may take the gesture. dispatchTouchEvent blocks the direct parent on a press. On every move it
 * compares the horizontal and vertical distance from the previous move, stored in lastX and lastY.
 * Whatever the direction, it also finds the nearest DrawerLayout ancestor and blocks it, so swipes
 * on this list are not taken by the drawer.
 */
package com.zenleno.iwriter.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滑动recyclerview
 *
 */
public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Raw screen coordinates of the previous move, kept between calls so that each move measures
     * only its own step.
     */
    int lastX = 0;
    int lastY = 0;

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Removes the overscroll glow, and the next lines drop the fading edges on both axes.
        setOverScrollMode(OVER_SCROLL_NEVER);

        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 优化recyclerview 滑动冲突
        int curX = (int) ev.getRawX();
        int curY = (int) ev.getRawY();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a step from (100, 200) to (130, 210) gives dx 30 and dy 10, so the
                // parent stays blocked; a step to (105, 240) gives dx 5 and dy 40, so the parent
                // may intercept. A tie counts as horizontal.
                int dx = curX - lastX;
                int dy = curY - lastY;
                // A mostly horizontal move keeps the parent blocked; a mostly vertical move lets the
                // parent intercept.
                if (Math.abs(dx) >= Math.abs(dy)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastY = curY;
                lastX = curX;
                break;
        }
        //屏蔽抽屉柜滑动
        ViewParent parent = this;
        // Walks up the parent chain until it reaches a DrawerLayout or runs out of parents; the
        // loop body does nothing.
        while ((parent = parent.getParent()) != null && !(parent instanceof DrawerLayout)) {
            continue;
        }
        // parent不为空时一定是一个DrawerLayout
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }
}
