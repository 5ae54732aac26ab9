/*
 * Fills each row of a list of BlockInfo entries with the user's nickname, fan experience and
 * avatar. convertItem overrides the BaseAdapter hook and receives a holder whose views ButterKnife
 * bound in its constructor.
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
import com.zenleno.iwriter.msg.server.entity.BlockInfo;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockAdapter extends BaseAdapter<BlockInfo, BlockAdapter.ViewHolder> {

    public BlockAdapter(@NonNull Context context) {
        super(context, R.layout.item_block);
    }

    @Override
    protected void convertItem(ViewHolder holder, BlockInfo item) {
        // Example: nickname abc with fans_exp 120 shows abc（120）, with full-width brackets.
        holder.tvName.setText(item.getUser_nickname() +"（"+item.getFans_exp()+"）");
        // The avatar address is AppConfig.h5Url followed by the user_head path.
        GlideApp.with(context).load(AppConfig.h5Url+item.getUser_head()).into(holder.ivAvatar);
        // Only the delete button is registered as a child click, so taps on it go to the adapter's
        // child-click listener rather than to the row click.
        holder.addOnClickListener(R.id.tv_delete);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
