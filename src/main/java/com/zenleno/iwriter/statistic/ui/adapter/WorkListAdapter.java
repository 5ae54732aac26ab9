/*
 * Holds works plus one selected position; setting the position redraws every row, so only the
 * matching row's name view is in the selected state.
 */
package com.zenleno.iwriter.statistic.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

/**
 * 数据页的作品横向列表，选中的作品高亮
 */
public class WorkListAdapter extends BaseAdapter<WorkItem, BaseViewHolder> {
    /**
     * A data index that excludes header rows; it starts at 0, so the first work begins selected.
     */
    private int selectedPosition;

    public WorkListAdapter(Context context) {
        super(context, R.layout.item_work_list);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convertItem(BaseViewHolder helper, WorkItem item) {
        // Shows the novel's name when the item has a novel; otherwise the item is treated as a
        // column and shows its title.
        helper.setText(R.id.tv_work_name, item.getNovel() != null ? item.getNovel().getNovel_name() : item.getColumn().getTitle());
        // Adapter position minus header count gives the data index; for example, with one header,
        // adapter position 3 is data index 2.
        helper.getView(R.id.tv_work_name).setSelected(helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
