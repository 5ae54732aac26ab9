/*
 * Renders work comments into rows of item_comment_novel. ButterKnife fills the holder's view
 * fields in its constructor, and convertItem then writes one Comment into them: author, avatar,
 * text, time, counts, fan tag and images. It also sets an optional chapter line and two badges.
 * Holders are recycled, so every optional view gets an explicit visibility on each call. Taps on
 * the thumb count and the option button are reported through the adapter's child-click listener.
 */
package com.zenleno.iwriter.msg.ui.adapter.novel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 作品评论适配器
 *
 */
public class NovelCommentAdapter extends BaseAdapter<Comment, NovelCommentAdapter.ViewHolder> {


    /**
     * Fixes the row layout; the inherited context field is what convertItem passes to Glide.
     */
    public NovelCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_comment_novel);
    }

    @Override
    protected void convertItem(ViewHolder holder, Comment item) {
        holder.tvName.setText(item.getUser_nickname());
        // The avatar URL is the static host prefix plus the stored path; a head of "u/1.png"
        // becomes the prefix followed by "u/1.png".
        GlideApp.with(context).load(AppConfig.xrStaticUrl + item.getUser_head()).into(holder.ivHead);
        holder.tvContent.setText(item.getComment_content());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.tvCommentNum.setText(String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(String.valueOf(item.getLike_num()));
        // The selected state follows item.isDing(), so the row's drawable state can style the
        // count differently for that case.
        holder.tvThumbNum.setSelected(item.isDing());
        holder.tagView.setTagInfo(item.getFanslevel(), item.getFanslevelname());
        // Registers both ids for child clicks, so the listener can tell a thumb tap from an option
        // tap by view id.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);
        holder.giv.setImageData(item.getImg());

        // 章节信息
        if (TextUtils.isEmpty(item.getChapter_name())) {
            holder.layoutInfo.setVisibility(View.GONE);
        } else {
            holder.layoutInfo.setVisibility(View.VISIBLE);
            holder.tvChapter.setText(item.getVolume_name() + " · " + item.getChapter_name());
        }

        // Both badges are set in each branch, because a recycled holder would otherwise keep the
        // previous comment's badge.
        if (item.isTop()) {
            holder.ivDing.setVisibility(View.VISIBLE);
        } else {
            holder.ivDing.setVisibility(View.GONE);
        }
        if (item.isStar()) {
            holder.ivJing.setVisibility(View.VISIBLE);
        } else {
            holder.ivJing.setVisibility(View.GONE);
        }

    }


    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind when it is constructed.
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
        @BindView(R.id.tv_chapter)
        TextView tvChapter;
        @BindView(R.id.giv)
        GrideImageView giv;
        @BindView(R.id.layout_info)
        View layoutInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
