/*
 * Shows one row per String in the list, inflated from home_column_preview. convertItem writes
 * nothing into the row, so every row shows the layout's own content, and only the list's size
 * affects what appears.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class PreviewAdapter extends BaseAdapter<String, PreviewAdapter.ViewHolder> {

    public PreviewAdapter(@NonNull Context context) {
        super(context, R.layout.home_column_preview);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {

    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
