/*
 * Renders column articles as rows with a title, a comment count and an unread marker. Each
 * ColumnPage fills one row in convertItem, and nothing is kept between rows.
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
import com.zenleno.iwriter.column.server.entity.ColumnPage;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class MsgArticleAdapter extends BaseAdapter<ColumnPage, MsgArticleAdapter.ViewHolder> {


    public MsgArticleAdapter(@NonNull Context context) {
        super(context, R.layout.item_article_page);
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnPage item) {

        holder.tvTitle.setText(item.getTitle());
        // The count comes before a fixed suffix, so a count of 12 shows "12" followed by the
        // suffix.
        holder.tvCount.setText(item.getComment_count() + "条评论");

        // The dot shows only for a positive unread count; zero or a negative count hides it. GONE
        // means the hidden dot takes no space, and the else branch resets recycled rows.
        if (item.getNo_read_msg_num() > 0) {
            holder.ivDout.setVisibility(View.VISIBLE);
        } else {
            holder.ivDout.setVisibility(View.GONE);
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_dout)
        ImageView ivDout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
