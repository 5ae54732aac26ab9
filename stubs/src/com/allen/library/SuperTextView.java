// Stand-in for SuperTextView 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row with a text at the start and a text at the end, both TextViews built in code. Their
 * first texts come from the layout's sLeftTextString and sRightTextString attributes when the
 * app declares those attributes.
 */
public class SuperTextView extends RelativeLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) (15 * getResources().getDisplayMetrics().density);
        leftTextView = addTextView(RelativeLayout.ALIGN_PARENT_START, margin);
        rightTextView = addTextView(RelativeLayout.ALIGN_PARENT_END, margin);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Only these two text attributes are read here. The library's view also takes text colors,
        // sizes, icons, the center text and dividers from the layout, and this stub ignores all of
        // them.
        leftTextView.setText(layoutText(context, attrs, "sLeftTextString"));
        rightTextView.setText(layoutText(context, attrs, "sRightTextString"));
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftTextView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightTextView.setText(string);
        return this;
    }

    /** Shows the drawable after the right text. */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    private TextView addTextView(int alignRule, int margin) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        addView(textView, params);
        return textView;
    }

    private static CharSequence layoutText(Context context, AttributeSet attrs, String attrName) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attr == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attr});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }
}
