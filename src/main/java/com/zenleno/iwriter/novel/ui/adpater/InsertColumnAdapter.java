/*
 * Shows a list of ColumnPage entries, each with its title and an insert label that reads either
 * "插入" in blue or "已插入" in gray. A row counts as inserted when its adapter position equals
 * selectedPosition or its item id equals insertedId. Each setter stores its value and refreshes
 * every row, so the two marks can point at different rows at once.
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
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class InsertColumnAdapter extends BaseAdapter<ColumnPage, InsertColumnAdapter.ViewHolder> {

    /**
     * -1 equals no adapter position, so nothing is marked by position until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1; //当前选中的position
    private int insertedId;//已插入的文章
    public InsertColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_insert_column);
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnPage item) {
        holder.tvItem.setText(item.getTitle());
        if (selectedPosition==holder.getAdapterPosition()){
            holder.tvInsert.setText("已插入");
            holder.tvInsert.setTextColor(context.getResources().getColor(R.color.gray_999));
        }else {
            holder.tvInsert.setText("插入");
            holder.tvInsert.setTextColor(context.getResources().getColor(R.color.style_blue));
            // Reached only when the position test failed; with insertedId 12, for example, the row
            // whose item id is 12 still shows "已插入".
            if (item.getId()==insertedId){
                holder.tvInsert.setText("已插入");
                holder.tvInsert.setTextColor(context.getResources().getColor(R.color.gray_999));
            }else {
                holder.tvInsert.setText("插入");
                holder.tvInsert.setTextColor(context.getResources().getColor(R.color.style_blue));
            }
        }

    }

    /**
     * 设置已插入的文章
     */
    public void setInsertedId(int  article_id){
        this.insertedId = article_id;
        // A full refresh is needed because the row that was marked before must be redrawn back to
        // "插入".
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

   public static class ViewHolder extends BaseViewHolder{
       @BindView(R.id.tv_item)
       TextView tvItem;
       @BindView(R.id.tv_insert)
       TextView tvInsert;
       public ViewHolder(View view){
           super(view);
          ButterKnife.bind(this,view);
       }
    }
}
