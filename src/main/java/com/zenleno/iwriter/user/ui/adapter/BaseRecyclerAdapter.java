/*
 * Generic RecyclerView adapter that owns the item list, reports each change with the matching
 * notify call, and routes row clicks to one optional listener. Subclasses supply only view holder
 * creation and binding; onCreateViewHolder tags each row with its holder so the shared click
 * listener can read back the position and id.
 */
package com.zenleno.iwriter.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    protected List<T> items = new ArrayList<>();

    protected LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private ViewClickListener viewClickListener;

    /**
     * Built once, this listener reads itemClickListener at click time, so a listener set or
     * replaced later still takes effect; while none is set, clicks are dropped.
     */
    public BaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        viewClickListener = new ViewClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives null instead of throwing for any out-of-range position, including the -1 NO_POSITION a
     * click on a detached row can report.
     */
    final T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Appends after the current tail and announces only the new range: with 3 items and a list of
     * 2, positions 3 and 4 are reported as inserted. Null or empty input changes nothing.
     */
    void addItems(List<T> resultList) {
        if (null != resultList && resultList.size() > 0) {
            int start = items.size();
            items.addAll(resultList);
            notifyItemRangeInserted(start, resultList.size());
        }
    }

    final void addItem(T item) {
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    protected final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    final List<T> getItems() {
        return items;
    }

    protected final void removeItemAt(int position) {
        if (getItemCount() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder vh = createItemViewHolder(parent, viewType);
        // The tag must be set before any click can arrive, because ViewClickListener casts it back
        // to the holder.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(viewClickListener);
        return vh;
    }

    /**
     * With duplicates, the first equal element is removed and that index is reported.
     */
    public final void removeItem(T item) {
        if (items.contains(item)) {
            int index = items.indexOf(item);
            items.remove(item);
            notifyItemRemoved(index);
        }
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    interface OnItemClickListener {
        void onItemClick(int postion, long id);
    }

    abstract static class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onItemClick(int position, long id);
    }
}
