/*
 * Reserves one pixel under every item and paints a light grey line into that gap; the offset and
 * the drawn height must stay equal, or the line would overlap items or leave a gap.
 */
package com.zenleno.iwriter.user.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表的分隔线：每项下方一条1px的线
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public GroupItemDecoration() {
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so items get no extra space on the other sides.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Runs from the child's bottom to bottom + 1 across the child's width, exactly filling
            // the reserved 1px gap; onDraw paints beneath the items.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
