/*
 * Shows one card per novel with its cover, its name, an unread badge and a comment-count label
 * whose wording follows commentType. setCommentType switches that label for every row and
 * refreshes the list. convertItem also sizes each card from the screen width and the navigation
 * bar height. It registers child clicks for the comment, speaker and block views, which the host
 * handles through the base adapter's child-click listener.
 */
package com.zenleno.iwriter.msg.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.CommentPoster;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

public class MsgCommentAdapter extends BaseAdapter<CommentPoster, MsgCommentAdapter.ViewHolder> {

    // 0: paragraph, 1: chapter, 2: novel, 3: role comments
    private int commentType = 0;


    public MsgCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_comment);
    }

    @Override
    protected void convertItem(ViewHolder holder, CommentPoster item) {

        // The item's cover path is appended to the static URL prefix to form the image address.
        GlideApp.with(context)
                .load(AppConfig.xrStaticUrl + item.getNovel_cover())
                .into(holder.ivPoster);

        holder.tvNovel.setText(item.getNovel_name());

        // Values outside 0 to 3 set no text, so the label keeps whatever the recycled view showed
        // before.
        if (commentType == 0) {
            holder.tvComment.setText(item.getComment_num() + "条段评");
        } else if (commentType == 1) {
            holder.tvComment.setText(item.getComment_num() + "条章评");

        } else if (commentType == 2) {
            holder.tvComment.setText(item.getComment_num() + "条书评");

        }else if (commentType == 3) {
            holder.tvComment.setText(item.getComment_num() + "条角色评论");

        }

        // The width is the screen width less 50dp. On a 1080px-wide screen at density 3 that is
        // 1080 - 150 = 930px.
        ViewGroup.LayoutParams lp = holder.llContent.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(50);
        holder.llContent.setLayoutParams(lp);

        ViewGroup.MarginLayoutParams lpm = (ViewGroup.MarginLayoutParams) holder.llContent.getLayoutParams();
        // Only the first card gets a 25dp left inset. Other cards get zero, which must be set
        // explicitly because holders are recycled.
        if (holder.getAdapterPosition() == 0) {
            lpm.leftMargin = ScreenUtils.dpToPx(25);
        } else {
            lpm.leftMargin = ScreenUtils.dpToPx(0);
        }
        holder.llContent.setLayoutParams(lpm);


        ViewGroup.MarginLayoutParams lpb = (ViewGroup.MarginLayoutParams) holder.cdContent.getLayoutParams();
        // The bottom margin equals the navigation bar height. The cast requires the adapter's
        // context to be an Activity.
        lpb.bottomMargin = ImmersionBar.getNavigationBarHeight((Activity) context);
        holder.cdContent.setLayoutParams(lpb);


        int num = item.getNoread_comment_num();
        // Zero hides the badge, and counts above 99 show "99+". For example, 150 shows "99+" and
        // 42 shows "42".
        if (num == 0) {
            holder.tvNum.setVisibility(View.GONE);
        } else {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvNum.setText(num > 99 ? "99+" : String.valueOf(item.getNoread_comment_num()));
        }


        // These register child-view clicks for the base adapter's item-child listener. tv_speaker
        // and tv_block come from the layout and have no bound field.
        holder.addOnClickListener(R.id.tv_comment);
        holder.addOnClickListener(R.id.tv_speaker);
        holder.addOnClickListener(R.id.tv_block);
    }

    /**
     * Later bindings use the new type, and the full refresh redraws every visible label at once.
     */
    public void setCommentType(int type) {
        this.commentType = type;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.cd_content)
        CardView cdContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
