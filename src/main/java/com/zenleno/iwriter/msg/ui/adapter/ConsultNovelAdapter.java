/*
 * Lists novels as name rows the user can pick, and tracks the picks in two parallel lists.
 * toggleSelection keeps row positions and novel ids in step. convertItem reads the positions list
 * to mark each row selected, and callers read the chosen ids through getSelectedNovelIds.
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
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsultNovelAdapter extends BaseAdapter<Novel, ConsultNovelAdapter.ViewHolder> {


    /**
     * Adapter positions of selected rows, compared against getAdapterPosition in convertItem.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    /**
     * position must index the adapter's current data list. Because it is an Integer, contains and
     * remove work by value, so remove(position) drops the entry equal to it rather than the
     * element at that index.
     */
    public void toggleSelection(Integer position) {
        if (selectedPositions.contains(position)) {
            // Boxing the id selects List.remove(Object); a plain int would remove by index
            // instead. For example, id 57 removes the value 57, not the element at index 57.
            selectedNovelIds.remove(Integer.valueOf(mData.get(position).getNovel_id()));
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
            selectedNovelIds.add(mData.get(position).getNovel_id());
        }
        // The whole list is refreshed so every visible row re-reads its selected state in
        // convertItem.
        notifyDataSetChanged();
    }

    public ConsultNovelAdapter(@NonNull Context context) {
        super(context, R.layout.item_consult_novel);
    }

    @Override
    protected void convertItem(ViewHolder holder, Novel item) {
        holder.tvName.setText(item.getNovel_name());

        // Both branches are needed because recycled holders keep the previous row's selected
        // state.
        if (selectedPositions.contains(holder.getAdapterPosition())) {
            holder.tvName.setSelected(true);
        } else {
            holder.tvName.setSelected(false);
        }
    }

    /**
     * Returns the live list, so later toggles change what the caller holds.
     */
    public List<Integer> getSelectedNovelIds() {
        return selectedNovelIds;
    }


    private List<Integer> selectedNovelIds = new ArrayList<>();

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
