/*
 * Lists WorkItem entries as "《title》" labels in the statistic_novel layout, using the novel name
 * or the column title. The row at selectedIndex is shown as selected. Changing the index through
 * setSelectedIndex redraws every row so the highlight moves.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.Column;
import com.zenleno.iwriter.home.server.entity.WorkItem;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class WorkIndexAdapter extends BaseAdapter<WorkItem, WorkIndexAdapter.ViewHolder> {
    /**
     * Adapter position of the highlighted row; 0 means the first row starts selected.
     */
    private int selectedIndex=0;

    public WorkIndexAdapter(@NonNull Context context) {
        super(context, R.layout.statistic_novel);

    }

    @Override
    protected void convertItem(ViewHolder holder, WorkItem item) {

        Column column = item.getColumn();
        Novel novel = item.getNovel();
        if(novel != null){
            holder.tvItem.setText("《"+novel.getNovel_name()+"》");
            // getAdapterPosition is compared with the selected index, so row 0 is selected when
            // the index is 0.
            if(holder.getAdapterPosition()==selectedIndex){
                holder.tvItem.setSelected(true);
            }else{
                holder.tvItem.setSelected(false);
            }

        }

        // Runs after the novel branch, so when both are present the column title replaces the
        // novel name.
        if(column != null){
            holder.tvItem.setText("《"+column.getTitle()+"》");
            if(holder.getAdapterPosition()==selectedIndex){
                holder.tvItem.setSelected(true);
            }else{
                holder.tvItem.setSelected(false);
            }
        }





    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row: after setSelectedIndex(2), row 2 turns selected and row 0 is set back
        // to unselected.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
