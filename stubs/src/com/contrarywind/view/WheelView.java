// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served by Maven Central here):
// a vertical wheel of text rows, written from its callers (the app's wheel/* scroll tasks, app/picker,
// the options picker stand-in). Drags move it, flings run wheel.FlingTask, and it settles on a row
// through wheel.SmoothScrollTask; both report to the main thread through wheel.ScrollHandler.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.FlingTask;
import wheel.ScrollHandler;
import wheel.SmoothScrollTask;

public class WheelView extends View {

    /** What set the wheel moving. */
    public enum ACTION { CLICK, FLING, DAGGLE }

    /** How the lines around the chosen row are drawn. */
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * One daemon thread runs the scroll tasks of every wheel in this stub, where the library's
     * wheel gives each view an executor of its own.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wheel");
        t.setDaemon(true);
        return t;
    });
    private static final int VISIBLE_ROWS = 7;

    private final Handler handler = new ScrollHandler(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private ScheduledFuture<?> future;
    private List<?> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private boolean loop;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = 0xFFA8A8A8;
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = TIMER.scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<?> items) {
        cancelFuture();
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        initPosition = Math.max(0, Math.min(index, Math.max(0, items.size() - 1)));
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    /** The row at the centre: the one the wheel shows as chosen. */
    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (loop) {
            return Math.floorMod(index, items.size());
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return paint.getTextSize() * 2;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The scroll tasks post their frames here. */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Settles on the nearest row after a drag or a fling; a tap moves the tapped row to the centre. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float h = getItemHeight();
        float offset = ((totalScrollY % h) + h) % h;
        int distance = (int) (offset > h / 2 ? h - offset : -offset);
        if (action == ACTION.CLICK) {
            distance += (int) (Math.round((downY - getHeight() / 2f) / h) * h);
        }
        future = TIMER.scheduleWithFixedDelay(new SmoothScrollTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * The listener is called at once here, where the library's wheel posts the call to run after a
     * short delay.
     */
    public void onItemSelected() {
        selectedItem = getCurrentItem();
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = getItemHeight();
        int shift = (int) Math.floor(totalScrollY / h);
        float offset = totalScrollY - shift * h;
        float centre = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + shift + i;
            if (loop) {
                index = Math.floorMod(index, items.size());
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centre + i * h - offset;
            paint.setColor(Math.abs(y - centre) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(textColorOut);
        canvas.drawLine(0, centre - h / 2, getWidth(), centre - h / 2, paint);
        canvas.drawLine(0, centre + h / 2, getWidth(), centre + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                if (!loop) {
                    float h = getItemHeight();
                    totalScrollY = Math.max(-initPosition * h, Math.min(totalScrollY, (items.size() - 1 - initPosition) * h));
                }
                invalidate();
                break;
            default:
                // The release counts as a tap when the finger moved less than a quarter row, where
                // the library decides by how long the touch lasted.
                boolean tap = Math.abs(event.getY() - downY) < getItemHeight() / 4;
                smoothScroll(tap ? ACTION.CLICK : ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
