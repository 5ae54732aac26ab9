/*
 * A RecyclerView with a helper that refreshes its whole adapter; calling it before an adapter is
 * set does nothing.
 */
package com.zenleno.iwriter.user.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表：数据变化时通知其Adapter
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
