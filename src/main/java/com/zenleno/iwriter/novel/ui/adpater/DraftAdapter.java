/*
 * Lists Draft records in home_draft rows and picks which Draft fields to show from a type fixed at
 * construction. Type 2 shows the chapter name, pay label, word count and chapter time. Any other
 * type shows the title, volume name, pay label and count, with publish time for type 1 and
 * creation time otherwise.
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
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

public class DraftAdapter extends BaseAdapter<Draft, DraftAdapter.ViewHolder> {

    private int draftType;

    public DraftAdapter(@NonNull Context context,int type) {
        super(context, R.layout.home_draft);
        draftType=type;

    }

    @Override
    protected void convert(ViewHolder holder, Draft item) {
        if (draftType==2){
            holder.tvChapter.setText(item.getChapter_name());
            // A non-zero chapter_ispay gives "VIP" and zero gives "公众". For example, a paid
            // chapter of 3000 yields "VIP  3000字".
            holder.tvSub.setText((item.getChapter_ispay()!=0?"VIP":"公众") + "  " + item.getChapter_number() + "字");
            holder.tvTime.setText(TimeUtils.formatMinute(item.getChapter_time()));
        }else {
            holder.tvChapter.setText(item.getTitle());
            holder.tvSub.setText(item.getVolume_name() + "  " + (item.getIs_pay()!=0?"VIP":"公众") + "  " + (item.getNumber()) + "字");
            // Only type 1 takes pubtime. Types 0, 3 or any other value fall through to createtime.
            if (draftType==1){
                holder.tvTime.setText(TimeUtils.formatMinute(item.getPubtime()));
            }else {
                holder.tvTime.setText(TimeUtils.formatMinute(item.getCreatetime()));
            }
        }

    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_chapter)
        TextView tvChapter;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
