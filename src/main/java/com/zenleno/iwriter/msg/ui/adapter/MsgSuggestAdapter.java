/*
 * Shows each MsgSuggest as a chat-style row, using the message_suggest layout handed to the base
 * adapter. Items whose is_self is 1 appear in the right-hand group; every other value uses the
 * left-hand group. Within the chosen group the row shows either the image, loaded through
 * MyGlideApp, or the remark text, never both. The update time, formatted by
 * TimeUtils.getStrTimeNew, is always shown. ViewHolder fields are bound by ButterKnife when the
 * holder is built.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgSuggest;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;

public class MsgSuggestAdapter extends BaseAdapter<MsgSuggest, MsgSuggestAdapter.ViewHolder> {

    public MsgSuggestAdapter(@NonNull Context context) {
        super(context, R.layout.message_suggest);

    }

    @Override
    protected void convertItem(ViewHolder holder, MsgSuggest item) {
        // Only the exact value 1 counts as self; 0, 2 or any other value falls to the official
        // side.
        if(item.getIs_self()==1){
            // Both groups get an explicit visibility because holders are reused, and a row last
            // bound for the other side would otherwise keep both groups shown.
            holder.rlSelf.setVisibility(View.VISIBLE);
            holder.rlOfficial.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and "" alike, so either one shows the remark text
            // instead of an image.
            if(TextUtils.isEmpty(item.getImg())){
                holder.ivRight.setVisibility(View.GONE);
                holder.tvRight.setVisibility(View.VISIBLE);
                holder.tvRight.setText(item.getRemark());
            }else{
                holder.ivRight.setVisibility(View.VISIBLE);
                holder.tvRight.setVisibility(View.GONE);
                MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivRight);
            }
            // The time is set in both the image and text cases.
            holder.tvTimeRight.setText(TimeUtils.getStrTimeNew( item.getUpdate_time()));
        }else{
            holder.rlSelf.setVisibility(View.GONE);
            holder.rlOfficial.setVisibility(View.VISIBLE);
            // Same image-or-text choice as the self side, applied to the left-hand views.
            if(TextUtils.isEmpty(item.getImg())){
                holder.ivLeft.setVisibility(View.GONE);
                holder.tvLeft.setVisibility(View.VISIBLE);
                holder.tvLeft.setText(item.getRemark());
            }else{
                holder.ivLeft.setVisibility(View.VISIBLE);
                holder.tvLeft.setVisibility(View.GONE);
                MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivLeft);
            }
            holder.tvTimeLeft.setText(TimeUtils.getStrTimeNew( item.getUpdate_time()));


        }



    }


    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_time_right)
        TextView tvTimeRight;
        @BindView(R.id.rl_self)
        LinearLayout rlSelf;
        @BindView(R.id.iv_left)
        ImageView ivLeft;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_time_left)
        TextView tvTimeLeft;
        @BindView(R.id.rl_official)
        LinearLayout rlOfficial;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
