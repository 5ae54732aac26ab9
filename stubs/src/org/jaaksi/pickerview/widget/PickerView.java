// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A picker view of texts: the centre row larger and in its own colour. */
public class PickerView<T> extends BasePickerView<T> {
    /** Text sizes in sp. */
    public static int sOutTextSize = 18;
    public static int sCenterTextSize = 22;
    public static int sCenterColor = Color.BLUE;
    public static int sOutColor = Color.GRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, T item, boolean center, float top, int itemSize) {
        paint.setTextSize((center ? sCenterTextSize : sOutTextSize) * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(center ? sCenterColor : sOutColor);
        float baseline = top + itemSize / 2f - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, paint);
    }
}
