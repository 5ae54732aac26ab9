/*
 * Lists ColumnGroup names with at most one row marked by a check icon. selectedPosition records
 * the marked adapter position. setSelectedPosition updates it and redraws every row, and
 * convertItem shows the icon only on the row whose current adapter position matches.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class GroupSelectAdapter extends BaseAdapter<ColumnGroup, GroupSelectAdapter.ViewHolder> {
    /**
     * -1 matches no adapter position, so no row shows the icon until a position is set.
     */
    private int selectedPosition = -1;

    public GroupSelectAdapter(@NonNull Context context) {
        super(context, R.layout.home_group_selected);
    }


    @Override
    protected void convertItem(ViewHolder holder, ColumnGroup item) {
        holder.tvGroup.setText(item.getGroup_name());
        // The comparison uses the holder's current adapter position, so the mark follows the
        // position, not the group object. Inserting or removing items shifts which group appears
        // checked.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选中的位置
     */
    public void setSelectedPosition(int position){
        // There is no range check, so a position outside the list simply leaves every icon hidden.
        // For example, moving from 2 to 0 needs rows 2 and 0 rebound, which the full refresh
        // covers.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
