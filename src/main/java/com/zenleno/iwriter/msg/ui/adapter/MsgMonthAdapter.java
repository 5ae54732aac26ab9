/*
 * Shows each MsgMonth record as a row naming the user and the novel, with the formatted log_time
 * and the log_month count. Only the row at adapter position 0 reveals the header block. For every
 * row, convertItem also sets the spacer's top margin to 55dp plus the status bar height, and
 * shifts the title down by the status bar height.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgMonth;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;

public class MsgMonthAdapter extends BaseAdapter<MsgMonth, MsgMonthAdapter.ViewHolder> {
    public MsgMonthAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_month);
    }

    @Override
    protected void convertItem(ViewHolder helper, MsgMonth item) {
        // Both branches are needed because recycled holders carry the visibility of the row they
        // last showed.
        if (helper.getAdapterPosition() == 0) {
            helper.viewPadding.setVisibility(View.VISIBLE);
            helper.rlIndex.setVisibility(View.VISIBLE);
        } else {
            helper.viewPadding.setVisibility(View.GONE);
            helper.rlIndex.setVisibility(View.GONE);
        }
        // A nickname N and a novel name T produce the text "N 送给 《T》".
        helper.tvNovel.setText(item.getUser_nickname()+" 送给 "+"《" + item.getNovel_name() + "》");
        helper.tvTime.setText(TimeUtils.formatMinute(item.getLog_time()));
        helper.tvNum.setText(String.valueOf(item.getLog_month()));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.viewPadding.getLayoutParams();
        lp.topMargin = ScreenUtils.dpToPx(55) + ScreenUtils.getStatusBarHeight();
        helper.viewPadding.setLayoutParams(lp);
        // Unlike the spacer, the title is offset by the status bar height alone, without the 55dp
        // part.
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) helper.tvTitle.getLayoutParams();
        lp2.topMargin =  ScreenUtils.getStatusBarHeight();
        helper.tvTitle.setLayoutParams(lp2);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_padding)
        View viewPadding;
        @BindView(R.id.rl_index)
        RelativeLayout rlIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
