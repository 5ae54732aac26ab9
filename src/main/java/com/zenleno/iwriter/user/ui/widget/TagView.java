/*
 * Fan badge text view showing the fan level's name followed by the level number.
 */
package com.zenleno.iwriter.user.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A reader's fan badge beside their name: the fan level's name, hidden when the reader has none.
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagInfo(int level, String name) {
        setText(TextUtils.isEmpty(name) ? "" : name + " " + level);
        // Text and visibility are set separately: e.g. ("Gold", 2) shows "Gold 2"; level 0 keeps
        // the text but hides the view; a null or empty name clears the text and hides it.
        setVisibility(level > 0 && !TextUtils.isEmpty(name) ? VISIBLE : GONE);
    }
}
