// Stand-in for the haibin CalendarView library (not served by Maven Central here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

/**
 * The days of the month shown, six weeks of seven cells. A subclass draws each cell: the mark of a
 * day with a scheme, the selection (returning true to draw the mark over it too) and the text.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onLoopStart(int x, int y);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureCells(MeasureSpec.getSize(widthMeasureSpec), 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        List<Calendar> days = owner.monthDays();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            onLoopStart(x, y);
            Calendar marked = owner.schemeOf(day);
            boolean selected = day.equals(owner.selected);
            if (marked != null) {
                useSchemeColor(marked);
                if (!selected || onDrawSelected(canvas, day, x, y, true)) onDrawScheme(canvas, day, x, y);
            } else if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, marked != null, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts as a tap on the cell under it, with no long-press listener or drag
        // handling as in the library.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth)), row = Math.min(5, (int) (event.getY() / mItemHeight));
            owner.onDayClicked(owner.monthDays().get(row * 7 + col));
        }
        return true;
    }
}
