/*
 * Lists volumes and puts each volume name on the left side of a SuperTextView row. Taps on that
 * view are reported as child clicks rather than handled here.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

/**
 * <p>
 * Description:分卷
 * </p>
 */
public class VolumeAdapter extends BaseAdapter<Volume, VolumeAdapter.ViewHolder> {
    public VolumeAdapter(@NonNull Context context) {
        super(context, R.layout.home_volume);
    }

    @Override
    protected void convertItem(ViewHolder holder, Volume item) {
        holder.tvItem.setLeftString(item.getVolume_name());
        // Registers tv_item so that the library reports taps on it through the adapter's
        // item-child click listener, which the caller sets.
        holder.addOnClickListener(R.id.tv_item);
    }

   public static class ViewHolder extends BaseViewHolder{
       @BindView(R.id.tv_item)
       SuperTextView tvItem;
       public ViewHolder(View view){
           super(view);
          ButterKnife.bind(this,view);
       }
    }
}
