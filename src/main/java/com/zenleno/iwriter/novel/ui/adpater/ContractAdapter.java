/*
 * Lists SignInvoice records, one item_contract row each. Each row shows the novel name, a status
 * text and a formatted add time, plus an arrow for one status. Holders bind their views through
 * ButterKnife when constructed, so convert can write to them directly.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.SignInvoice;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;

public class ContractAdapter extends BaseAdapter<SignInvoice, ContractAdapter.ViewHolder> {

    public ContractAdapter(@NonNull Context context) {
        super(context, R.layout.item_contract);

    }

    @Override
    protected void convert(ViewHolder holder, SignInvoice item) {
        holder.tvTitle.setText(item.getNovel_name());
        holder.tvStatus.setText(item.getStatusString());
        // The arrow shows only when status is exactly 3, and any other value hides it. Setting
        // visibility in both branches stops a recycled row from keeping a stale arrow.
        if (item.getStatus()==3){
            holder.ivArrow.setVisibility(View.VISIBLE);
        }else {
            holder.ivArrow.setVisibility(View.GONE);
        }
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
