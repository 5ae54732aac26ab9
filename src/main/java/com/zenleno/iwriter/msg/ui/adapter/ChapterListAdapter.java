/*
 * Shows one row per ChapterCommentInfo: the chapter name, its total comment count, and a marker
 * that appears only while some comments are unread. The views come from the ButterKnife-bound
 * ViewHolder.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.ChapterCommentInfo;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class ChapterListAdapter extends BaseAdapter<ChapterCommentInfo, ChapterListAdapter.ViewHolder> {
    public ChapterListAdapter(@NonNull Context context) {
        super(context, R.layout.item_chapter_list);
    }

    @Override
    protected void convertItem(ViewHolder holder, ChapterCommentInfo item) {
        // Concatenating with an empty string turns the value into text for setText; a null
        // reference would show as the word null.
        holder.tvNovel.setText(item.getChapter_name()+"");
        // The count is followed by a Chinese label meaning comments, so 5 becomes 5条评论.
        holder.tvCount.setText(item.getComment_num()+"条评论");
        // Both branches set visibility because rows are recycled. A zero or negative unread count
        // hides the marker: 3 shows it and 0 hides it.
        if (item.getNoread_comment_num()>0)
            holder.ivDout.setVisibility(View.VISIBLE);
        else holder.ivDout.setVisibility(View.GONE);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_dout)
        ImageView ivDout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
