// Stand-in for the haibin CalendarView library (not served by Maven Central here): only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of a CalendarView and the content below it, laid out one under the other. */
public class CalendarLayout extends LinearLayout {
    /**
     * No expand or collapse gesture here, unlike the library's CalendarLayout.
     */
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
