/*
 * LinkMovementMethod that fires a ClickableSpan only on a touch-up whose vertical distance from
 * the preceding touch-down is at most 50px; larger moves count as scrolls. One shared instance
 * stores the down and up coordinates between events. Every event that does not trigger a click,
 * including every ACTION_DOWN, is passed to Touch.onTouchEvent for normal scrolling.
 */
package com.zenleno.iwriter.novel.component;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickSpanMovementMethod extends LinkMovementMethod {
    /**
     * The instance is created lazily on the first getInstance call and is then shared by every
     * TextView that uses it.
     */
    static ClickSpanMovementMethod instance;

    /**
     * These are written on ACTION_DOWN and ACTION_UP and read on the next ACTION_UP. Only the Y
     * values take part in the click check.
     */
    float downX = 0;
    float upX = 0;
    float downY = 0;
    float upY = 0;

    public static ClickSpanMovementMethod getInstance() {
        if (instance == null)
            instance = new ClickSpanMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // The raw touch point is turned into layout coordinates by removing the padding and
            // adding the scroll. For example, a touch at y 120 with top padding 20 and scrollY 300
            // becomes layout y 400.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // This finds the spans covering the character offset under the touch. The array may be
            // empty.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (action == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();
                // A vertical move of more than 50px is a scroll, not a click
                if ((downY - upY) > 50f) {
                    // For example, a touch that goes down at y 200 and comes up at y 140 moved
                    // 60px, so the span lookup is discarded.
                    link = new ClickableSpan[0];
                } else if ((upY - downY) > 50f) {
                    link = new ClickableSpan[0];
                }

            } else {
                downX = event.getX();
                downY = event.getY();
            }
            if (link.length != 0 &&
                    action == MotionEvent.ACTION_UP) {
                // The span's text range is selected before onClick runs. Only the first span found
                // is used.
                Selection.setSelection(buffer,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0]));
                link[0].onClick(widget);
                return true;
            }
        }
        // Because the click path needs ACTION_UP, ACTION_DOWN always ends up here.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
