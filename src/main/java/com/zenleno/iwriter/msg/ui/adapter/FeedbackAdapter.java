/*
 * Shows feedback entries as rows of reply text and creation time, one MsgSuggest per row.
 * ButterKnife binds the row views in the ViewHolder.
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
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

public class FeedbackAdapter extends BaseAdapter<MsgSuggest, FeedbackAdapter.ViewHolder> {


    public FeedbackAdapter(@NonNull Context context) {
        super(context, R.layout.item_feedback);
    }

    @Override
    protected void convertItem(ViewHolder holder, MsgSuggest item) {

        // The remark is shown as the reply text.
        holder.tvReply.setText(item.getRemark());
        // TimeUtils turns the raw create_time into a display string to the minute.
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));

    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * ButterKnife.bind fills tvReply and tvTime from the row view, so they are set before
         * convertItem runs.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
