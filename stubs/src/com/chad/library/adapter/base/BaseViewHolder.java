// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central here): only the members this app calls, written from its callers.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row holder with shortcuts for the row's child views. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Looks the view up again on every call, where the library's holder keeps the views it has
     * found in a cache.
     */
    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Clicks on these child views go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            getView(viewId).setOnClickListener(v -> ((BaseQuickAdapter<?, ?>) getBindingAdapter()).onItemChildClick(v, this));
        }
        return this;
    }
}
