/*
 * Shows repository images and tracks which ones the user has picked, up to maxCount. The selection
 * is kept twice, as adapter positions and as ids. Callers toggle each list separately, and only
 * the position list drives the selected state drawn in convertItem. Photo height is fixed from the
 * screen width when the adapter is built.
 */
package com.zenleno.iwriter.column.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.RepoItem;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

public class RepoAdapter extends BaseAdapter<RepoItem, RepoAdapter.ViewHolder> {

    private List<Integer> selectedPositions = new ArrayList<>();
    private List<Integer> selectedIds = new ArrayList<>();
    private int maxCount;
    private int itemWidth;

    public RepoAdapter(@NonNull Context context) {
        super(context, R.layout.item_repo);
        // Screen width minus dpToPx(54), split three ways. For example, on a 1080-pixel screen
        // where dpToPx(54) gives 162, each photo is (1080 - 162) / 3 = 306 px tall.
        this.itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36 + 9 * 2)) / 3;
    }

    /**
     * The parameter is Integer, not int, so the remove below resolves to List.remove(Object) and
     * drops the matching value, not the element at that index.
     */
    public void toggleSelectPosition(Integer position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            // maxCount is 0 until setMaxCount runs, so nothing can be added before then. At the
            // cap, a single-choice adapter ignores the tap and returns without redrawing;
            // otherwise a fixed toast is shown and the list is still redrawn.
            if (selectedPositions.size() < maxCount) {
                selectedPositions.add(position);
            } else {
                if (maxCount == 1) {
                    return;
                }
                ToastUtils.showShort("最多可选择99张");
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Same rules as toggleSelectPosition, but nothing is redrawn because ids do not affect the
     * drawn state.
     */
    public void toggleSelectId(Integer id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            if (selectedIds.size() < maxCount) {
                selectedIds.add(id);
            } else {
                if (maxCount == 1) {
                    return;
                }
                ToastUtils.showShort("最多可选择99张");
            }
        }
    }

    @Override
    protected void convertItem(ViewHolder helper, RepoItem item) {

        // Compared with the holder's current adapter position, so if the data shifts the selection
        // stays with positions, not with items.
        if (selectedPositions.contains(helper.getAdapterPosition())) {
            helper.ivStatus.setSelected(true);
        } else {
            helper.ivStatus.setSelected(false);
        }
        MyGlideApp.with(context).load(item.getFile_path()).into(helper.ivPhoto);
        ViewGroup.LayoutParams params = helper.ivPhoto.getLayoutParams();
        params.height = itemWidth;
        helper.ivPhoto.setLayoutParams(params);
    }

    /**
     * Does not redraw; the caller must notify the adapter before cleared selections show.
     */
    public void clearSelection() {
        selectedPositions.clear();
        selectedIds.clear();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
