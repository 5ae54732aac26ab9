/*
 * Lists volumes by name and shows a check image only on the row whose adapter position equals
 * selectedPosition, so at most one row carries the mark. setSelectedPosition replaces that
 * position and redraws every row, which moves the mark.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

/**
 * <p>
 * Description:已选分卷
 * </p>
 */
public class SelectedVolumeAdapter extends BaseAdapter<Volume, SelectedVolumeAdapter.ViewHolder> {

    /**
     * Starts at -1, which no adapter position equals, so no row is checked at first.
     */
    private int selectedPosition = -1;

    public SelectedVolumeAdapter(@NonNull Context context) {
        super(context, R.layout.home_volume_selected);
    }

    @Override
    protected void convertItem(ViewHolder holder, Volume item) {
        holder.tvVolume.setText(item.getVolume_name());
        if (holder.getAdapterPosition()==selectedPosition){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the image's space in the row, so the name text does
            // not shift when the mark moves.
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

   public static class ViewHolder extends BaseViewHolder{
       @BindView(R.id.tv_volume)
       TextView tvVolume;
       @BindView(R.id.iv_select)
       ImageView ivSelect;
       public ViewHolder(View view){
           super(view);
          ButterKnife.bind(this,view);
       }
    }
}
