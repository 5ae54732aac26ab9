/*
 * Lists gift records as rows naming the giver, the gift, its amount and its time, with a spacer
 * and header on the first row only. showNovelName, set through setShowNovelName, decides whether
 * each row's title also names the novel. Changing it refreshes the whole list.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.statistic.server.entity.GiftDetail;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;

import utils.TextFormatUtils;

public class MsgGiftAdapter extends BaseAdapter<GiftDetail, MsgGiftAdapter.ViewHolder> {


    public MsgGiftAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_gift);
    }

    /**
     * Defaults to true, so rows include the novel name until a caller turns it off.
     */
    private boolean showNovelName = true;

    @Override
    protected void convertItem(ViewHolder holder, GiftDetail item) {

        // Only position 0 shows the spacer and header, and both branches reset recycled holders.
        if (holder.getAdapterPosition() == 0) {
            holder.viewPadding.setVisibility(View.VISIBLE);
            holder.rlIndex.setVisibility(View.VISIBLE);
        } else {
            holder.viewPadding.setVisibility(View.GONE);
            holder.rlIndex.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams lpp = (ViewGroup.MarginLayoutParams) holder.viewPadding.getLayoutParams();
        // Uses the same offset as the editor list, 55dp plus the status bar height: 165 + 72 =
        // 237px at density 3.
        lpp.topMargin = ScreenUtils.dpToPx(55) + ScreenUtils.getStatusBarHeight();
        holder.viewPadding.setLayoutParams(lpp);

        // With the flag on, the text is the nickname, a gift word and the novel name in title
        // brackets. With it off, it is only the nickname and the gift word.
        if (showNovelName) {
            holder.tvNovel.setText(item.getUser_nickname() + " 送礼 " + "《" + item.getNovel_name() + "》");
        } else {
            holder.tvNovel.setText(item.getUser_nickname() + "的 送礼 ");
        }

        // A sell_time of 0 falls back to the created_at string as it is stored. Any other value is
        // formatted to the minute.
        holder.tvTime.setText(item.getSell_time() == 0 ? item.getCreated_at() : TimeUtils.formatMinute(item.getSell_time()));
        // The sell_gold2 amount passes through TextFormatUtils.stripDecimal before display.
        holder.tvNum.setText(TextFormatUtils.stripDecimal(item.getSell_gold2()));
        // An empty or null props_name shows an empty string, which clears any text left by a
        // recycled row.
        holder.tvGift.setText(TextUtils.isEmpty(item.getProps_name()) ? "" : item.getProps_name());
    }

    /**
     * Triggers a full refresh so every visible row rebuilds its title with the new setting.
     */
    public void setShowNovelName(boolean novel) {
        showNovelName = novel;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_gift)
        TextView tvGift;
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
