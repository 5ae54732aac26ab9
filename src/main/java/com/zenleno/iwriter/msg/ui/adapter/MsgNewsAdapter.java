/*
 * Fills each news row with the article name, the article info and the add time, formatted by
 * TimeUtils. It also registers the row's ll_content area with the adapter, so taps on it reach the
 * item child click listener set by the hosting screen.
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
import com.zenleno.iwriter.msg.server.entity.MsgNews;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

public class MsgNewsAdapter extends BaseAdapter<MsgNews, MsgNewsAdapter.ViewHolder> {
    public MsgNewsAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_news);
    }

    @Override
    protected void convertItem(ViewHolder helper, MsgNews item) {
        helper.tvContent.setText(item.getArticleInfo());
        helper.tvHead.setText(item.getArticleName());
        // getArticleAddtime returns a boxed number that is narrowed with intValue before
        // formatting; a null value would throw at this call.
        helper.tvTime.setText(TimeUtils.formatMinute(item.getArticleAddtime().intValue()));
        // Only clicks on ll_content reach the child click listener; the rest of the row is not
        // registered here.
        helper.addOnClickListener(R.id.ll_content);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
