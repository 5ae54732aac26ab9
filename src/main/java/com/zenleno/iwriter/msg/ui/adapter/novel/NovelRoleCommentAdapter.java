/*
 * Renders role comments (CommentNew) into item_comment_novel, the row layout that the work comment
 * adapter also uses. convertItem reads author name, avatar and fan tag from the nested user
 * object, and text, time, counts, images and flags from the comment itself. It always shows the
 * info block, filled with the nested role's title and info. Badges are set both ways on each call
 * because holders are recycled. Thumb and option taps reach the adapter's child-click listener.
 */
package com.zenleno.iwriter.msg.ui.adapter.novel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 角色评论适配器
 *
 */
public class NovelRoleCommentAdapter extends BaseAdapter<CommentNew, NovelRoleCommentAdapter.ViewHolder> {

    /**
     * The holder also requires tv_role_name and tv_role_info, so this layout must contain both ids
     * for binding to succeed.
     */
    public NovelRoleCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_comment_novel);
    }

    @Override
    protected void convertItem(ViewHolder holder, CommentNew item) {
        // getUser() is dereferenced here and for the avatar and fan tag, so each CommentNew must
        // carry a non-null user.
        holder.tvName.setText(item.getUser().getUser_nickname());
        GlideApp.with(context).load(AppConfig.xrStaticUrl + item.getUser().getUser_head()).into(holder.ivHead);
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Reply and like counts are shown as plain decimal strings; a reply_count of 12 becomes
        // "12".
        holder.tvCommentNum.setText(String.valueOf(item.getReply_count()));
        holder.tvThumbNum.setText(String.valueOf(item.getLike_count()));
        // The selected state follows is_like(), so the count's drawable state can change with it.
        holder.tvThumbNum.setSelected(item.is_like());
        holder.tagView.setTagInfo(item.getUser().getFans_level(), item.getUser().getFans_level_name());
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);
        holder.giv.setImageData(item.getImg());

        // 角色信息
        holder.layoutInfo.setVisibility(View.VISIBLE);
        holder.tvRoleName.setText(item.getRole().getTitle());
        holder.tvRoleInfo.setText(item.getRole().getInfo());

        // Each flag sets its badge both ways, so a recycled row never keeps the previous comment's
        // badge state.
        if (item.getIstop()) {
            holder.ivDing.setVisibility(View.VISIBLE);
        } else {
            holder.ivDing.setVisibility(View.GONE);
        }
        if (item.getIsbest()) {
            holder.ivJing.setVisibility(View.VISIBLE);
        } else {
            holder.ivJing.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the work comment row fields plus the two role text views; ButterKnife.bind in the
     * constructor fills them all.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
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
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.giv)
        GrideImageView giv;
        @BindView(R.id.layout_info)
        View layoutInfo;
        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.tv_role_info)
        TextView tvRoleInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
