// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** The two lines above and below a picker's centre row, inset by sDefaultMarginRect. */
public class DefaultCenterDecoration {
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = 0xFFE5E5E5;
    public static Rect sDefaultMarginRect = new Rect();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect margin = new Rect(sDefaultMarginRect);

    public DefaultCenterDecoration() {
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth);
    }

    void drawDecoration(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawLine(left + margin.left, top + margin.top, right - margin.right, top + margin.top, paint);
        canvas.drawLine(left + margin.left, bottom - margin.bottom, right - margin.right, bottom - margin.bottom, paint);
    }
}
