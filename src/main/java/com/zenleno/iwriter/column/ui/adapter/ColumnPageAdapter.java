/*
 * Binds each ColumnPage row's title and a line made of its status name and word count.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

/**
 * 专栏文章列表：标题、状态与字数
 */
public class ColumnPageAdapter extends BaseAdapter<ColumnPage, BaseViewHolder> {

    public ColumnPageAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_page);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, ColumnPage item) {
        // A null status name drops the prefix, so 1200 words gives "1200字"; otherwise two spaces
        // separate the status name from the count.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, (item.getStatus_name() == null ? "" : item.getStatus_name() + "  ") + item.getWord_number() + "字");
    }

    /**
     * 移除一行
     */
    public void removeItemAt(int position) {
        // position is an index into the data list.
        remove(position);
    }
}
