package com.zenleno.iwriter.user.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 简单的月视图
 *
 */
public class SimpleMonthView extends MonthView {

    private int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void h() {
        // The radius is two fifths of the shorter cell side using integer division; for a 100 by
        // 80 cell, 80 / 5 * 2 = 32.
        circleRadius = Math.min(q,p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, h);
    }

    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        // Returning false means only the selected circle is drawn for this day.
        return false;
    }

    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baseLine = y + r;
        int cx = x + q / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, k);
        } else if (hasScheme) {
            // Paint choice for a day with a scheme: l if y() holds, else j if z() holds, else c.
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, calendar.y() ? l : calendar.z() ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, calendar.y() ? l : calendar.z() ? b : c);
        }
    }
    @Override
    protected void q(int x, int y) {

    }
}
