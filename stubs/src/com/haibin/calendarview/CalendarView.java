// Stand-in for the haibin CalendarView library (not served by Maven Central here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a row of week day names over the month view named by the layout's month_view
 * attribute (a MonthView subclass with a (Context) constructor). It starts on today; scrollToPre and
 * scrollToNext move a month within the range and select a day of it (today in the current month,
 * else the first day in range); a tapped day is selected. Each selection is told to the listener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private int[] min = {1971, 1, 1}, max = {2055, 12, 31};
    Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final MonthView monthView;

    /**
     * Only one month is shown and it cannot be swiped, unlike the library's paged month view with
     * animated scrolling; the month changes only through scrollToPre, scrollToNext and
     * scrollToCurrent.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar today = new GregorianCalendar();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = Calendar.of(curYear, curMonth, curDay, true, true);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            week.addView(t, new LayoutParams(0, (int) (32 * getResources().getDisplayMetrics().density), 1));
        }
        addView(week);
        // Only the month view is placed; the stub never creates a WeekView, while the library
        // shows one when its CalendarLayout is shrunk.
        monthView = create(context, attrs);
        monthView.owner = this;
        addView(monthView);
    }

    private static MonthView create(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String name = null;
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            name = a.getString(0);
            a.recycle();
        }
        if (TextUtils.isEmpty(name)) return new PlainMonthView(context);
        try {
            return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view: " + name, e);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Days outside [min, max] cannot be selected or scrolled to. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new int[]{minYear, minMonth, minDay};
        max = new int[]{maxYear, maxMonth, maxDay};
        monthView.invalidate();
    }

    /** The marked days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        monthView.invalidate();
    }

    public void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear, m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 12 + m >= min[0] * 12 + min[1]) showMonth(y, m, false);
    }

    public void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear, m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 12 + m <= max[0] * 12 + max[1]) showMonth(y, m, false);
    }

    public void scrollToCurrent() {
        showMonth(curYear, curMonth, false);
    }

    /** Shows the month and selects a day of it in range. */
    private void showMonth(int y, int m, boolean isClick) {
        int d = y == curYear && m == curMonth ? curDay : 1;
        if (y == min[0] && m == min[1]) d = Math.max(d, min[2]);
        if (y == max[0] && m == max[1]) d = Math.min(d, max[2]);
        select(y, m, d, isClick);
    }

    private void select(int y, int m, int d, boolean isClick) {
        boolean newYear = y != shownYear;
        shownYear = y;
        shownMonth = m;
        selected = Calendar.of(y, m, d, true, y == curYear && m == curMonth && d == curDay);
        monthView.invalidate();
        if (newYear && yearListener != null) yearListener.onYearChange(y);
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    void onDayClicked(Calendar day) {
        if (day.compareTo(min[0], min[1], min[2]) < 0 || day.compareTo(max[0], max[1], max[2]) > 0) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    /** The 42 days of the grid of the month shown, from the Sunday on or before its first day. */
    List<Calendar> monthDays() {
        GregorianCalendar c = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        // The grid always starts on Sunday here; the library lets the layout choose Sunday, Monday
        // or Saturday as the first day.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 42);
    }

    /** The seven days of the selected day's week. */
    List<Calendar> weekDays() {
        GregorianCalendar c = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 7);
    }

    private List<Calendar> days(GregorianCalendar c, int count) {
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1, d = c.get(java.util.Calendar.DAY_OF_MONTH);
            days.add(Calendar.of(y, m, d, y == shownYear && m == shownMonth, y == curYear && m == curMonth && d == curDay));
        }
        return days;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** The month view of a layout that names none: a filled circle on the selected day, the day's number. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onPreviewHook() {
        }

        @Override
        protected void onLoopStart(int x, int y) {
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 6, 4, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
