/*
 * Renders each RewardDetail as a row naming the user, with a time and the log_gold2 value. Only
 * the row at adapter position 0 shows the header block, whose spacer is pushed down by 55dp plus
 * the status bar height. The showNovel flag, set through setShowNovel, decides whether the text
 * names the novel, and changing it triggers a full redraw.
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
import com.zenleno.libbasic.utils.TimeUtils;

import utils.TextFormatUtils;

public class MsgRewardAdapter extends BaseAdapter<RewardDetail, MsgRewardAdapter.ViewHolder> {
    /**
     * Stays true until setShowNovel(false) is called, so rows name the novel by default.
     */
    private boolean showNovel = true;

    public MsgRewardAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_reward);
    }

    @Override
    protected void convertItem(ViewHolder helper, RewardDetail item) {
        // Visibility is reset in both branches, since recycled holders keep their previous state.
        if (helper.getAdapterPosition() == 0) {
            helper.viewPadding.setVisibility(View.VISIBLE);
            helper.rlIndex.setVisibility(View.VISIBLE);
        } else {
            helper.viewPadding.setVisibility(View.GONE);
            helper.rlIndex.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.viewPadding.getLayoutParams();
        lp.topMargin = ScreenUtils.dpToPx(55) + ScreenUtils.getStatusBarHeight();
        helper.viewPadding.setLayoutParams(lp);
        if (showNovel) {
            helper.tvNovel.setText(item.getUser_nickname()+" 打赏 "+"《" + item.getNovel_name() + "》");
        } else {
            helper.tvNovel.setText(item.getUser_nickname()+"的 打赏 ");
        }
        // A log_time of 0 falls back to the created_at text unchanged; any other value goes
        // through formatMinute.
        helper.tvTime.setText((item.getLog_time() == 0 ? item.getCreated_at() : TimeUtils.formatMinute(item.getLog_time())));
        // The log_gold2 value passes through TextFormatUtils.stripDecimal before it is shown.
        helper.tvNum.setText(TextFormatUtils.stripDecimal(item.getLog_gold2()));
    }

    public void setShowNovel(boolean show){
        showNovel=show;
        // Rebinding every row applies the new wording to views already on screen.
        notifyDataSetChanged();

    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_novel)
        TextView tvNovel;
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
