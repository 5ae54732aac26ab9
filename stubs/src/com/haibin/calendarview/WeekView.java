// Stand-in for the haibin CalendarView library (not served by Maven Central here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

/** The week of the selected day, one row of seven cells, drawn by a subclass as MonthView's cells are. */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureCells(MeasureSpec.getSize(widthMeasureSpec), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        // The week always runs from Sunday here, whereas the library can start it on Monday or
        // Saturday too.
        List<Calendar> days = owner.weekDays();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i * mItemWidth;
            Calendar marked = owner.schemeOf(day);
            boolean selected = day.equals(owner.selected);
            if (marked != null) {
                useSchemeColor(marked);
                if (!selected || onDrawSelected(canvas, day, x, true)) onDrawScheme(canvas, day, x);
            } else if (selected) {
                onDrawSelected(canvas, day, x, false);
            }
            onDrawText(canvas, day, x, marked != null, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            owner.onDayClicked(owner.weekDays().get(Math.min(6, (int) (event.getX() / mItemWidth))));
        }
        return true;
    }
}
