/*
 * Displays replies under a column post, one ColumnComment per row: author details from the nested
 * UserBean, the reply text, an optional attached image, the time and the like state. When a reply
 * targets another user, its text is prefixed with a highlighted @nickname built as a
 * SpannableString. Tapping the image opens a full-screen preview through GPreviewBuilder, reusing
 * one shared preview list.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.home.component.HeaderView;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.widget.ModeImageView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnReplyAdapter extends BaseAdapter<ColumnComment, ColumnReplyAdapter.ViewHolder> {
    private int ownerId;
    /**
     * One list is reused by every preview; it is cleared and refilled with a single entry on each
     * tap.
     */
    private List<ImagePreview> previews;
    private ImagePreview currentPreview;

    public ColumnReplyAdapter(@NonNull Context context,int owner_id) {
        super(context, R.layout.item_column_reply);
        ownerId = owner_id;
        previews = new ArrayList<>();
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnComment item) {
        UserBean userInfo = item.getUser();
        if (userInfo!=null){
            holder.ivHead.setUrl(userInfo.getUser_head());
            holder.ivHead.setUser_id(userInfo.getUser_id());
            holder.tvName.setText(userInfo.getUser_nickname());
            holder.levelView.setLevel(userInfo.getUser_finance_level());

            if (userInfo.getUser_id() == ownerId) {
                holder.tvOwner.setVisibility(View.GONE);
            }else {
                holder.tvOwner.setVisibility(View.GONE);
            }
        }

        UserBean replyUser  = item.getReplyuser();
        // The prefix is added only when both users exist, the target is not the owner, the author
        // is not replying to themselves, and the target has a nickname. Otherwise plain content is
        // shown.
        if (replyUser!=null&&userInfo!=null&&replyUser.getUser_id()!=ownerId&&userInfo.getUser_id()!=replyUser.getUser_id()&&!TextUtils.isEmpty(replyUser.getUser_nickname())){
            // Example: nickname abc and content hi give 回复@abc：hi, with a full-width colon;
            // missing content leaves just the prefix.
            String charSequence ="回复@"+replyUser.getUser_nickname()+"："+(TextUtils.isEmpty(item.getContent())?"":item.getContent());
            // For nickname abc, index 2 is @ and the name covers 3 to 5, so the colour span from 2
            // to 3+3=6 covers @abc and stops before the colon.
            SpannableString spannableString = new SpannableString(charSequence);
            // LinkMovementMethod is what delivers taps to a ClickableSpan; without it the span
            // only draws.
            holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置“@用户名：”字样颜色
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.style_blue)),
                    2,3+replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 为“@用户名”设置点击响应事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                // Runs when the span is drawn. It forces the blue colour and drops the default
                // link underline and shadow, so the clickable part matches the coloured prefix.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.style_blue));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, 2,2+replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvComment.setText(spannableString);
        }else {
            // Plain content is shown here; a reply with an image but no text shows the placeholder
            // 图片评论 (image comment) instead.
            holder.tvComment.setText(item.getContent());
            if (!TextUtils.isEmpty(item.getImg())&&TextUtils.isEmpty(item.getContent()))
                holder.tvComment.setText("图片评论");
        }
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        holder.tvLikeNum.setText(String.valueOf(item.getLike_count()));
        holder.tvLikeNum.setSelected(item.getIsding()==1);
        // The blue filter is set or cleared on every bind, since a recycled row may still carry
        // the previous state.
        if(item.getIsding()==1)
            holder.ivLike.setFilterBlue(true);
        else holder.ivLike.clearColorFilter();


        if (!TextUtils.isEmpty(item.getImg())){
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(item.getImg())
                    .into(holder.ivCommentExtra);
        }else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so it captures the current item. previewImage
        // returns early when img is empty.
        holder.ivCommentExtra.setOnClickListener(view -> {
            previewImage(item,holder,view);
        });
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.iv_option);
    }

    /**
     * Builds a one-image preview. The thumbnail's on-screen rectangle is passed as the preview
     * bounds, the URL is h5Url plus img, and the viewer opens at index 0 with dragging enabled.
     */
    private void previewImage(ColumnComment item, ViewHolder holder, View view) {
        if (TextUtils.isEmpty(item.getImg()))
            return;
        Rect bounds = new Rect();
        holder.ivCommentExtra.getGlobalVisibleRect(bounds);
        currentPreview = new ImagePreview(AppConfig.h5Url+item.getImg());
        currentPreview.setBounds(bounds);
        previews.clear();
        previews.add(currentPreview);

        // This cast needs the adapter to have been created with an Activity context; any other
        // Context throws ClassCastException here.
        GPreviewBuilder.from((Activity)context)
                .setData(previews)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.iv_option)
        ImageView ivOption;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
