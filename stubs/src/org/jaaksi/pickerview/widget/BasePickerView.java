// Stand-in for jaaksi pickerview 3.x (not served by Maven Central here): only the members this app calls, written from its callers.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of items: the selected one sits in the centre row, a drag moves the selection by
 * whole rows when the finger lifts, and with circulation the list wraps around.
 */
public abstract class BasePickerView<T> extends View {
    public static int sDefaultVisibleItemCount = 5;
    /** Row height in dp. */
    public static int sDefaultItemSize = 50;
    public static boolean sDefaultIsCirculation = false;

    /** The items a picker view shows. */
    public interface Adapter<T> {
        int getItemCount();

        T getItem(int position);
    }

    /** Told when a drag has moved the selection. */
    public interface OnSelectedListener {
        void onSelected(BasePickerView<?> pickerView, int position);
    }

    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private Adapter<? extends T> adapter;
    private OnSelectedListener onSelectedListener;
    private int selectedPosition;
    private int visibleItemCount = sDefaultVisibleItemCount;
    private boolean isCirculation = sDefaultIsCirculation;
    private final int itemSize;
    private float downY, dragOffset;
    private boolean dragging;

    public BasePickerView(Context context) {
        super(context);
        itemSize = Math.round(sDefaultItemSize * context.getResources().getDisplayMetrics().density);
    }

    public Adapter<? extends T> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<? extends T> adapter) {
        this.adapter = adapter;
        selectedPosition = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Selects a position; notify tells the listener, as a drag does. */
    public void setSelectedPosition(int position, boolean notify) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) return;
        selectedPosition = Math.max(0, Math.min(count - 1, position));
        invalidate();
        if (notify && onSelectedListener != null) onSelectedListener.onSelected(this, selectedPosition);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setIsCirculation(boolean circulation) {
        isCirculation = circulation;
        invalidate();
    }

    public boolean isScrolling() {
        return dragging;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemSize * visibleItemCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The library flings and settles the wheel with animation, while this stub has no
                // fling and jumps on lift by the drag distance rounded to whole rows.
                int steps = Math.round(-dragOffset / itemSize);
                dragOffset = 0;
                dragging = false;
                int count = adapter == null ? 0 : adapter.getItemCount();
                if (count > 0 && steps != 0) {
                    int target = selectedPosition + steps;
                    setSelectedPosition(isCirculation ? ((target % count) + count) % count : target, true);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        int half = visibleItemCount / 2, centerTop = half * itemSize;
        for (int i = -half - 1; i <= half + 1 && count > 0; i++) {
            int position = selectedPosition + i;
            if (isCirculation) position = ((position % count) + count) % count;
            else if (position < 0 || position >= count) continue;
            drawItem(canvas, adapter.getItem(position), i == 0, centerTop + i * itemSize + dragOffset, itemSize);
        }
        decoration.drawDecoration(canvas, 0, centerTop, getWidth(), centerTop + itemSize);
    }

    /** Draws one row whose top is at top; center tells the selected row. */
    protected abstract void drawItem(Canvas canvas, T item, boolean center, float top, int itemSize);
}
