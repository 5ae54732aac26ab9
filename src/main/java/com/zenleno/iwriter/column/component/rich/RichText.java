/*
 * Shows stored article HTML read-only. setHtml parses it with Html.fromHtml and draws every img as
 * a 120dp square in the same color as RichEditor's placeholder, whatever its src. The font and
 * background setters only pass their values to TextView.
 */
package com.zenleno.iwriter.column.component.rich;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 只读的富文本：显示RichEditor写出的HTML正文，图片处显示占位
 */
public class RichText extends AppCompatTextView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        // Unlike RichEditor.setHtml, this keeps trailing whitespace and does not check the text
        // for emptiness first.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, source -> {
            ColorDrawable d = new ColorDrawable(0xFFDDDDDD);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            d.setBounds(0, 0, size, size);
            return d;
        }, null));
    }

    /** 字号，单位sp */
    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
