/*
 * LinearSnapHelper whose snapping can be turned off through a public flag. While the flag is set,
 * the snap distance is zero on both axes, so no snap scroll happens.
 */
package com.zenleno.iwriter.novel.component;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    /**
     * The flag is read on every snap calculation, so changing it takes effect at the next fling or
     * scroll end.
     */
    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (snapDisabled) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }
}
