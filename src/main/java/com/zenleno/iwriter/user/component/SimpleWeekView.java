package com.zenleno.iwriter.user.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 简单的周视图
 *
 */
public class SimpleWeekView extends WeekView {

    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void h() {
        // Same radius rule as the month view: the shorter cell side / 5 * 2, in integers.
        circleRadius = Math.min(q,p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x) {
        // A week row has no vertical offset, so the circle centre sits at half the cell height.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return false;
    }

    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme,boolean isSelected) {

        // The baseline is fixed for the whole row since the week view draws a single line.
        float baseLine = this.r;
        int cx = x + q / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, calendar.y() ? l : calendar.z() ? j : j);
        } else {
            canvas.drawText(String.valueOf(calendar.i()), cx, baseLine, calendar.y() ? l : calendar.z() ? b : b);
        }
    }

}
