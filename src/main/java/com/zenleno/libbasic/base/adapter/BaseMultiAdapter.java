/*
 * Multi-layout adapter base that takes over view holder creation. The subclass maps a position to
 * a view type, builds a holder for each type and binds data, while item clicks are wired here on
 * each holder's root view.
 */
package com.zenleno.libbasic.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 多种行布局的适配器：子类按位置给出行类型，为每种类型建ViewHolder并绑定数据
 *
 * @param <T>  行数据的类型
 * @param <VH> 行的ViewHolder
 */
public abstract class BaseMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected final Context context;
    private OnItemClickListener itemClickListener;

    public BaseMultiAdapter(@NonNull Context context) {
        // Layout id 0 is never inflated, because onCreateViewHolder is overridden to build holders
        // through createTypedViewHolder.
        super(0, new ArrayList<>());
        this.context = context;
    }

    protected abstract VH createTypedViewHolder(ViewGroup parent, int viewType);

    protected abstract int resolveItemType(int position);

    protected abstract void convertMultiItem(VH holder, T item);

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        // Kept here as well as in the base so the click handler set in onCreateViewHolder can
        // reach it; it is read at click time, so replacing or clearing it affects existing holders
        // too.
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return resolveItemType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base's onCreateViewHolder, which would set mContext, is not called, so it is
        // assigned here.
        mContext = parent.getContext();
        VH holder = createTypedViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, v, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    protected void convert(VH helper, T item) {
        convertMultiItem(helper, item);
    }
}
