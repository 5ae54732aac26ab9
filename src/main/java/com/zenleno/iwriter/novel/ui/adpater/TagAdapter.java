/*
 * Shows tag strings in a layout chosen by the caller and tracks which row positions are selected,
 * up to a maximum count. toggleSelection adds or removes a position, drops the oldest choice when
 * the cap is reached, then redraws all rows and passes the updated list to the listener.
 * convertItem marks a row selected when its position is in that list.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:标签
 * </p>
 */
public class TagAdapter extends BaseAdapter<String, TagAdapter.ViewHolder> {


    private int maxSelectCount = 1;
    /**
     * 已选标签缓存
     */
    private List<Integer> selectedList;
    private int selectedIndex = -1;
    private OnSelectedChangeListener onSelectedChangeListener;

    public TagAdapter(@NonNull Context context, int layoutId, int maxSelect) {
        super(context, layoutId);
        // 类型 2 允许多选 5 个,其余只能单选
        if (maxSelect==2){
            maxSelectCount = 5;
        }else {
            maxSelectCount = 1;
        }
        // The cap only sets the list's starting capacity; toggleSelection is what keeps the size
        // at or below it.
        selectedList = new ArrayList<>(maxSelectCount);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {
        holder.tvTag.setText(item);
        if (selectedList.contains(holder.getAdapterPosition())) {
            holder.tvTag.setSelected(true);
        } else {
            holder.tvTag.setSelected(false);
        }
    }
    /**
     * 已选择标签
     */
    public void toggleSelection(Integer itemPosition) {
        if (selectedList.contains(itemPosition)) {
            // Finds the entry's index and removes by that index, which deselects the row.
            selectedList.remove(selectedList.indexOf(itemPosition));
        } else {
            if (selectedList.size() < maxSelectCount) {
                selectedList.add(itemPosition);
            } else {
                // When the list is full, the earliest pick is dropped. With a cap of 1, selecting
                // 3 and then 7 turns [3] into [7]; with a cap of 5, the sixth pick pushes out the
                // first.
                selectedList.remove(0);
                selectedList.add(itemPosition);
            }
        }
        notifyDataSetChanged();
        if (onSelectedChangeListener != null) {
            onSelectedChangeListener.onSelectedChanged(selectedList);
        }
    }

    /**
     * Unlike toggleSelection, clearing does not notify the listener.
     */
    public void clearSelection() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedList() {
        // Returns the live list, so callers see later changes, and any edits they make change
        // which rows are drawn selected.
        return selectedList;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        onSelectedChangeListener = listener;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChanged(List<Integer> selectedList);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
