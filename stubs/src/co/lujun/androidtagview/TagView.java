/*
 * Stand-in of androidtagview's TagView (co.lujun:androidtagview, not served here): one tag of a
 * TagContainerLayout, a rounded text that reports taps and long presses to the layout's listener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView here, whereas the library's TagView is a plain View that draws its own text, so
 * TextView methods called on a tag exist only in this stub.
 */
public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#4A6EF5"));
        setPadding((int) (12 * dp), (int) (5 * dp), (int) (12 * dp), (int) (5 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(14 * dp);
        bg.setColor(Color.parseColor("#EEF2FF"));
        bg.setStroke((int) dp, Color.parseColor("#4A6EF5"));
        setBackground(bg);
    }
}
