/*
 * Shows each MsgNotice as a row with its news title and, in the sub line, its creation time
 * formatted by TimeUtils.getStrTimeNew. It also makes the rl_content area clickable through the
 * adapter's child click listener.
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
import com.zenleno.iwriter.msg.server.entity.MsgNotice;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

public class MsgNoticeAdapter extends BaseAdapter<MsgNotice, MsgNoticeAdapter.ViewHolder> {

    public MsgNoticeAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_notice);
    }

    @Override
    protected void convertItem(ViewHolder helper, MsgNotice item) {
        // The text is set on every bind because holders are reused across items.
        helper.tvTitle.setText(item.getNews_title());
        helper.tvSub.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        // Only the rl_content view forwards taps to the child click listener.
        helper.addOnClickListener(R.id.rl_content);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
