/*
 * Renders chapter comments: each ChapterComment row shows the commenter's name and avatar, the
 * text, the formatted time, reply and like counts, a fan tag and a finance level. The like state
 * drives the selected look of the like count. The like count and the option icon are exposed as
 * child clicks for the list's owner to handle.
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
import com.zenleno.iwriter.msg.server.entity.ChapterComment;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatperCommentAdapter extends BaseAdapter<ChapterComment, ChatperCommentAdapter.ViewHolder> {
    public ChatperCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_comment_chatper);
    }

    @Override
    protected void convertItem(ViewHolder holder, ChapterComment item) {
        holder.tvName.setText(item.getUser_nickname());
        // The avatar address is AppConfig.h5Url followed by the user_head path.
        GlideApp.with(context).load(AppConfig.h5Url +item.getUser_head()).into(holder.ivHead);
        holder.tvContent.setText(item.getComment_content());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // String.valueOf is needed because an int passed straight to setText would be read as a
        // string resource id.
        holder.tvCommentNum.setText(String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(String.valueOf(item.getLike_num()));
        // Selected mirrors isDing, so a state selector in the layout can style a liked count
        // differently.
        holder.tvThumbNum.setSelected(item.isDing());

        holder.tagView.setTagInfo(item.getFanslevel(), item.getFanslevelname());
        holder.levelView.setCommentLevel(item.getUser_finance_level());

        // iv_option is not a ViewHolder field, so it is registered for child clicks only by its
        // id.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
