/*
 * Lists plain strings, one per item_bank row, and writes each string into the row's text view.
 * Rows use a ButterKnife-bound holder, so tvBank is already set when the holder is constructed,
 * before convert runs.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.adapter.BaseAdapter;

public class BankAdapter extends BaseAdapter<String, BankAdapter.ViewHolder> {

    public BankAdapter(@NonNull Context context) {
        super(context, R.layout.item_bank);

    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        holder.tvBank.setText(item);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank)
        TextView tvBank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
