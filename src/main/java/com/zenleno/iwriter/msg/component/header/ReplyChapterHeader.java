/*
 * Header view above a chapter comment's replies. initView copies the commenter's name, avatar,
 * text, time, like count and fan level from a ChapterComment. updateComment refreshes only the
 * like state, and setCommentTotal shows the reply count. Taps on the like count go to an optional
 * ChapterCommentOptionListener, which decides what a like does.
 */
package com.zenleno.iwriter.msg.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.ChapterComment;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyChapterHeader extends BaseView {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private ChapterComment comment;
    private ChapterCommentOptionListener optionListener;

    public ReplyChapterHeader(Context context, ChapterComment comment) {
        this(context,null,0);
        this.comment = comment;
    }

    @Override
    protected void initView() {

        tvName.setText(comment.getUser_nickname());
        // The avatar url is AppConfig.xrStaticUrl followed by the comment's user_head.
        GlideApp.with(getContext()).load(AppConfig.xrStaticUrl + comment.getUser_head()).into(ivHead);
        tvContent.setText(comment.getComment_content());
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        // The count view is drawn selected when isDing is true.
        tvThumbNum.setSelected(comment.isDing());
        // The fan level feeds both the level badge and, together with its name, the tag.
        levelView.setCommentLevel(comment.getFanslevel());
        tagView.setTagInfo(comment.getFanslevel(), comment.getFanslevelname());

    }

    /**
     * Only the like count and its selected state are redrawn; the name, text, avatar and time keep
     * the values set by initView.
     */
    public void updateComment(ChapterComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_chapter;
    }

    public ReplyChapterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                if (optionListener != null) {
                    optionListener.onOptionClicked(comment);
                }
                break;
            case R.id.tv_thumb_num:
                // With no listener set, the tap does nothing.
                if (optionListener != null) {
                    optionListener.onThumbClicked();
                }
                break;
        }
    }

    public void setCommentTotal(int total) {
        // A total of 12 shows as "12 条评论".
        tvCount.setText(total + " 条评论");
    }

    public void setOnCommentOptionListener(ChapterCommentOptionListener listener) {
        this.optionListener = listener;
    }

    /**
     * Receives taps from the header; onOptionClicked is given the comment the header holds.
     */
    public interface ChapterCommentOptionListener {
        void onThumbClicked();

        void onOptionClicked(ChapterComment comment);
    }

}
