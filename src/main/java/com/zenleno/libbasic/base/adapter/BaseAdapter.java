/*
 * Single-layout list adapter base: the constructor gives the row layout and an empty mutable data
 * list, and each row is bound through convertItem.
 */
package com.zenleno.libbasic.base.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 列表适配器基类：一种行布局，行由convertItem绑定
 *
 * @param <T>  行数据的类型
 * @param <VH> 行的ViewHolder
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected final Context context;

    public BaseAdapter(@NonNull Context context, @LayoutRes int layoutResId) {
        super(layoutResId, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(VH helper, T item) {
        convertItem(helper, item);
    }

    /**
     * Empty by default, so a subclass that overrides neither convert nor convertItem gets inflated
     * but unfilled rows.
     */
    protected void convertItem(VH helper, T item) {
    }
}
