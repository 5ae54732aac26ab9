/*
 * Lists selected tag strings, one per row of the home_tag_selected layout, and writes each string
 * unchanged into the row's tv_tag. This adapter keeps no selection or click state.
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

/**
 * <p>
 * Description:已选标签
 * </p>
 */
public class SelectedTagAdapter extends BaseAdapter<String, SelectedTagAdapter.ViewHolder> {
    public SelectedTagAdapter(@NonNull Context context) {
        super(context, R.layout.home_tag_selected);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {
        holder.tvTag.setText(item);
    }

   public static class ViewHolder extends BaseViewHolder{
       @BindView(R.id.tv_tag)
       TextView tvTag;
       public ViewHolder(View v){
           super(v);
          // The bind fills tvTag from the row view, so it must run in the constructor before
          // convertItem reads the field.
          ButterKnife.bind(this,v);
       }
    }
}
