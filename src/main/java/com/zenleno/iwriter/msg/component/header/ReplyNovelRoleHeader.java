/*
 * Shows one novel comment as a header view, all read from a CommentNew: the avatar, name and
 * fan-level tag, text, time, images, like count, and the ding and jing badges. The comment arrives
 * through the two-argument constructor and is read by initView. updateComment later refreshes only
 * the like state and the badges. Clicks on the like count and the option button reach
 * onViewClicked through the generated binding, which forwards them to an optional
 * CommentOptionListener.
 */
package com.zenleno.iwriter.msg.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.CommentNew;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyNovelRoleHeader extends BaseView {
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
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(R.id.giv)
    GrideImageView mGiv;

    /**
     * May stay null, in which case both clicks do nothing.
     */
    private CommentOptionListener optionListener;
    private CommentNew comment;

    public ReplyNovelRoleHeader(Context context, CommentNew comment) {
        // Null attributes and a zero style mean the view is built from code; comment is assigned
        // only after this call returns.
        this(context, null, 0);
        this.comment = comment;
    }

    public ReplyNovelRoleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Every value shown comes from comment, so the field must be set before this method runs.
        tvName.setText(comment.getUser().getUser_nickname());
        // The avatar address is AppConfig.h5Url followed directly by the user's head path, with no
        // separator added between them.
        GlideApp.with(getContext()).load(AppConfig.h5Url + comment.getUser().getUser_head()).into(ivHead);
        tvContent.setText(comment.getContent());
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        tvThumbNum.setText(String.valueOf(comment.getLike_count()));
        // The like count's selected state follows is_like, so one view shows both the number and
        // whether it is liked.
        tvThumbNum.setSelected(comment.is_like());
        tagView.setTagInfo(comment.getUser().getFans_level(), comment.getUser().getFans_level_name());
        mGiv.setImageData(comment.getImg());
        // Hidden badges use GONE rather than INVISIBLE, so they take no space in the layout.
        if (comment.getIstop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (comment.getIsbest()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_novel;
    }

    /**
     * Only the like count, the like state and the two badges change; the name, text, images and
     * time keep what initView set.
     */
    public void updateComment(CommentNew comment) {
        this.comment = comment;

        tvThumbNum.setText(String.valueOf(comment.getLike_count()));
        tvThumbNum.setSelected(comment.is_like());
        if (this.comment.getIstop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (this.comment.getIsbest()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }
    }

    @OnClick({R.id.iv_option, R.id.tv_thumb_num})
    public void onViewClicked(View view) {
        // Only these two ids are handled; any other id matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                if (optionListener != null) {
                    optionListener.onThumbClicked();
                }
                break;
            case R.id.iv_option:
                if (optionListener != null) {
                    optionListener.onOptionClicked();
                }
                break;
        }
    }

    public void setCommentTotal(int total) {
        // For example, a total of 12 shows "12 条评论".
        tvCount.setText(total + " 条评论");
    }


    public void setOnCommentOptionListener(CommentOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Supplied by the owner to act on the two header buttons; neither method is called while no
     * listener is set.
     */
    public interface CommentOptionListener {
        /**
         * 点赞
         */
        void onThumbClicked();

        /**
         * 选项点击
         */
        void onOptionClicked();
    }
}
