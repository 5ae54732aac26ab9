/*
 * Shows a filled circle at the end of the field while it has focus and holds text, and empties the
 * field when a touch lifts over that circle. Edits and focus changes both run updateClearButton.
 * Clearing the text takes the same path, so the circle hides again.
 */
package com.zenleno.libservice.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容且获得焦点时在末尾显示清除按钮，点它清空内容
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    /**
     * The bounds are set by hand because setCompoundDrawablesRelative draws a drawable at its
     * current bounds, and without bounds it would have no size.
     */
    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFBBBBBB);
        // 16 dp converted to pixels and truncated: at density 3 this gives 48.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        circle.setSize(size, size);
        clearDrawable = circle;
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        // If a caller later sets its own focus listener, that listener replaces this one, and the
        // circle then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        updateClearButton();
    }

    private void updateClearButton() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Slot 2 is the end slot. The start, top and bottom drawables are passed back unchanged so
        // each toggle keeps them.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With width 1080, paddingEnd 30 and a 48 px circle, a lift past x 1002 clears the text.
        // This works only while the circle is showing, so with no text the touch goes to normal
        // editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
