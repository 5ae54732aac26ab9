/*
 * Lists editor messages as rows of content and time. The first row also carries a spacer and a
 * header block placed below the status bar. convertItem chooses that header by adapter position,
 * sets margins from the status bar height, and registers clicks on the content and detail areas
 * for the base adapter's child-click listener.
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
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;

public class MsgEditorAdapter extends BaseAdapter<MsgEditor, MsgEditorAdapter.ViewHolder> {


    public MsgEditorAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_edit);
    }

    @Override
    protected void convertItem(ViewHolder holder, MsgEditor item) {
        // Only position 0 shows the spacer and header. Other rows hide them with GONE so they take
        // no height, and both branches are needed for recycled holders.
        if (holder.getAdapterPosition() == 0) {
            holder.viewPadding.setVisibility(View.VISIBLE);
            holder.rlIndex.setVisibility(View.VISIBLE);
        } else {
            holder.viewPadding.setVisibility(View.GONE);
            holder.rlIndex.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams lpp = (ViewGroup.MarginLayoutParams) holder.viewPadding.getLayoutParams();
        // Pushes the spacer down by 55dp plus the status bar height. At density 3 with a 72px
        // status bar, that is 165 + 72 = 237px.
        lpp.topMargin = ScreenUtils.dpToPx(55) + ScreenUtils.getStatusBarHeight();
        holder.viewPadding.setLayoutParams(lpp);

        ViewGroup.MarginLayoutParams lpi = (ViewGroup.MarginLayoutParams) holder.tvTitle.getLayoutParams();
        // The title is offset by exactly the status bar height.
        lpi.topMargin = ScreenUtils.getStatusBarHeight();
        holder.tvTitle.setLayoutParams(lpi);

        holder.tvContent.setText(item.getMsg_content());

        // create_time goes through the same minute formatter that the feedback rows use.
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));

        // Clicks on ll_content and rl_detail reach the host through the item-child click listener;
        // rl_detail has no bound field.
        holder.addOnClickListener(R.id.ll_content);
        holder.addOnClickListener(R.id.rl_detail);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.view_padding)
        View viewPadding;
        @BindView(R.id.rl_index)
        RelativeLayout rlIndex;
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
