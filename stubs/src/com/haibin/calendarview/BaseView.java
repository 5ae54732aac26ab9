// Stand-in for the haibin CalendarView library (not served by Maven Central here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** What the month and week views share: the cell size, the text baseline and the paints a subclass draws with. */
public abstract class BaseView extends View {
    /**
     * The paints take fixed colours and a fixed 15sp text size here, and the cell height is a
     * fixed 48dp; in the library these come from the CalendarView's layout attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected final Paint mCurDayTextPaint = textPaint(0xFF3B7CF5);
    protected final Paint mSchemeTextPaint = textPaint(0xFF2E9E1B);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(15 * sp);
        }
        mSchemePaint.setColor(0xFF40DB25);
        mSchemePaint.setStrokeWidth(2 * sp);
        mSelectedPaint.setColor(0xFF3B7CF5);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /** Cells of rows x 7 in the width given; the baseline centres a line of text in a cell. */
    void measureCells(int width, int rows) {
        mItemWidth = width / 7;
        mItemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        setMeasuredDimension(width, mItemHeight * rows);
    }

    /** Sets the scheme paint to the day's own colour, if it has one. */
    void useSchemeColor(Calendar marked) {
        if (marked.getSchemeColor() != 0) mSchemePaint.setColor(marked.getSchemeColor());
    }
}
