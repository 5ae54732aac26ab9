/*
 * Image view that can be tinted with the style_blue color, with a flag recording whether that tint
 * was requested.
 */
package com.zenleno.libbasic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenleno.libbasic.R;

public class ModeImageView extends AppCompatImageView {

    private boolean filterBlue = false;
    private boolean modeChanged;

    public ModeImageView(@NonNull Context context) {
        this(context, null);
    }

    public ModeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearColorFilter();
    }

    public boolean isFilterBlue() {
        return filterBlue;
    }

    /**
     * True applies the blue tint and false removes it. The flag and the filter change together
     * only here.
     */
    public void setFilterBlue(boolean filterBlue) {
        this.filterBlue = filterBlue;
        if (filterBlue) {
            setColorFilter(getContext().getResources().getColor(R.color.style_blue));
        } else {
            clearColorFilter();
        }
    }

    /**
     * Always drops any tint but leaves filterBlue untouched, so isFilterBlue can still report true
     * while the image shows untinted.
     */
    public void setImg(int resId){
        this.setImageResource(resId);
        clearColorFilter();
    }
}
