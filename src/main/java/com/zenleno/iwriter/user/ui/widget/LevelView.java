/*
 * Level badge text view: both setters show "Lv" plus the number and hide the view for any level
 * not above zero.
 */
package com.zenleno.iwriter.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A user's level beside their name ("Lv3"), hidden at level 0.
 */
public class LevelView extends AppCompatTextView {

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The author's own level. */
    public void setLevel(int level) {
        setText("Lv" + level);
        // E.g. 3 shows "Lv3" visibly; 0 or a negative still sets the text, but the view is GONE.
        setVisibility(level > 0 ? VISIBLE : GONE);
    }

    /** A commenting reader's level. */
    public void setCommentLevel(int level) {
        setLevel(level);
    }
}
