/*
 * Lists reward records: each RewardDetail row shows who gave the reward, when, and how much. The
 * first row also carries a header block and a spacer whose margins are sized around the status
 * bar.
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
import com.zenleno.iwriter.statistic.server.entity.RewardDetail;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;

import utils.TextFormatUtils;

public class ColumnRewardAdapter extends BaseAdapter<RewardDetail, ColumnRewardAdapter.ViewHolder> {

    public ColumnRewardAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_reward);
    }

    @Override
    protected void convertItem(ViewHolder holder, RewardDetail item) {

        // Only adapter position 0 shows the spacer and the header. Other rows hide them, and both
        // branches are needed because rows are recycled.
        if (holder.getAdapterPosition()==0){
            holder.viewPadding.setVisibility(View.VISIBLE);
            holder.rlIndex.setVisibility(View.VISIBLE);
        }
        else {
            holder.viewPadding.setVisibility(View.GONE);
            holder.rlIndex.setVisibility(View.GONE);
        }

        // The casts assume the parent layout uses margin layout params, and the margins are reset
        // on every bind. Example: with a 24px status bar at 3px per dp, the spacer's top margin is
        // 165+24=189px.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.viewPadding.getLayoutParams();
        lp.topMargin = ScreenUtils.dpToPx(55)+ScreenUtils.getStatusBarHeight();
        holder.viewPadding.setLayoutParams(lp);

        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) holder.tvTitle.getLayoutParams();
        // The title is pushed below the status bar by exactly the bar's height.
        lp2.topMargin = ScreenUtils.getStatusBarHeight();
        holder.tvTitle.setLayoutParams(lp2);
        // The nickname is followed by a Chinese label meaning the reward from that user.
        holder.tvNovel.setText(item.getUser_nickname()+" 的打赏 ");
        holder.tvTime.setText(item.getCreated_at());
        holder.tvNum.setText(TextFormatUtils.stripDecimal( item.getLog_gold2()));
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

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
