/*
 * Renders each HurryDetail as a row naming the user, the urge_number count and a time. convertItem
 * fills the views bound by ViewHolder, and only the row at adapter position 0 shows the header
 * block, with its spacer pushed below 55dp plus the status bar height. The showNovel flag, changed
 * through setShowNovel, switches the wording between naming the novel and leaving it out, and
 * redraws every row.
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
import com.zenleno.iwriter.statistic.server.entity.HurryDetail;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;

public class MsgHurryAdapter extends BaseAdapter<HurryDetail, MsgHurryAdapter.ViewHolder> {
    /**
     * Starts as true, so rows name the novel until setShowNovel(false) is called.
     */
    private boolean showNovel = true;

    public MsgHurryAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_hurry);
    }

    @Override
    protected void convertItem(ViewHolder helper, HurryDetail item) {
        // Rows are recycled, so both branches set visibility explicitly; without the else branch,
        // a holder that once showed row 0 would keep its header at a later position.
        if (helper.getAdapterPosition() == 0) {
            helper.viewPadding.setVisibility(View.VISIBLE);
            helper.rlIndex.setVisibility(View.VISIBLE);
        } else {
            helper.viewPadding.setVisibility(View.GONE);
            helper.rlIndex.setVisibility(View.GONE);
        }
        // An urge_time of 0 falls back to the created_at value, shown as is; any other value is
        // formatted by TimeUtils.formatMinute.
        helper.tvTime.setText((item.getUrge_time() == 0 ? item.getCreated_at() : TimeUtils.formatMinute(item.getUrge_time())));
        helper.tvNum.setText(String.valueOf(item.getUrge_number()));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.viewPadding.getLayoutParams();
        lp.topMargin = ScreenUtils.dpToPx(55) + ScreenUtils.getStatusBarHeight();
        helper.viewPadding.setLayoutParams(lp);
        StringBuilder sb = new StringBuilder();
        sb.append(item.getUser_nickname());
        if (showNovel) {
            sb.append(" 催更 ");
            sb.append(" 《 ");
            sb.append(item.getNovel_name());
            sb.append(" 》 ");
        } else {
            sb.append(" 的催更 ");
        }
        helper.tvNovel.setText(sb.toString());
    }

    public void setShowNovel(boolean show){
        showNovel=show;
        // notifyDataSetChanged rebinds all rows so the new wording appears on views already on
        // screen.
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
