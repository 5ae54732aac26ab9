/*
 * Tints a clickable image with a pressed color while a finger is down on it. The touch slop and
 * the tint color are read once at construction. onTouchEvent sets the tint on down and drops it on
 * up, cancel, outside, or on a move that leaves the view's bounds widened by the slop. It always
 * passes the event on to the base class, so normal click handling still runs.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenleno.libbasic.R;

public class ImagePressedView extends AppCompatImageView {

    private int touchSlop;
    private int pressedColor;

    public ImagePressedView(Context context) {
        this(context, null);
    }

    public ImagePressedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    private void initDefaults() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        pressedColor = getResources().getColor(R.color.image_pressed);
    }

    /**
     * Coordinates are in the view's own space, widened on every side by scrolloff. For a 100px
     * wide view and a slop of 8, x from -8 up to but not including 108 counts as inside.
     */
    private boolean isInsideView(float x, float y, float scrolloff) {
        return x >= -scrolloff
                && y >= -scrolloff
                && x < getRight() - getLeft() + scrolloff
                && y < getBottom() - getTop() + scrolloff;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Views that are not clickable never get the tint.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(pressedColor);
                break;
            case MotionEvent.ACTION_UP:
                clearColorFilter();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once cleared here, the tint stays off for the rest of the gesture, even if the
                // finger moves back inside.
                if (!isInsideView(event.getX(), event.getY(), touchSlop)) {
                    clearColorFilter();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                clearColorFilter();
                break;
        }
        return super.onTouchEvent(event);
    }
}
