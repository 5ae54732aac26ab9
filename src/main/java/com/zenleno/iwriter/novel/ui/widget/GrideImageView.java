/*
 * Lays out image URLs as 96dp square thumbnails in a three-column grid and loads each one with
 * Glide. Every call to setImageData rebuilds all children from scratch and hides the whole view
 * when there is nothing to show.
 */
package com.zenleno.iwriter.novel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenleno.libbasic.utils.ScreenUtils;

import java.util.List;

/**
 * The pictures of a comment, three to a row; hidden when it has none.
 */
public class GrideImageView extends GridLayout {

    public GrideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setImageData(List<String> images) {
        // Old thumbnails are removed first, so repeated calls on the same view do not pile up
        // images.
        removeAllViews();
        // Both null and an empty list give GONE; null then returns early, while an empty list runs
        // the loop zero times.
        setVisibility(images == null || images.isEmpty() ? GONE : VISIBLE);
        if (images == null) {
            return;
        }
        int size = ScreenUtils.dpToPx(96);
        for (String url : images) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // Only the right and bottom margins are set, so cells are spaced by 4dp and a full row
            // is 3 × (96 + 4) = 300dp wide.
            params.setMargins(0, 0, ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4));
            addView(image, params);
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
