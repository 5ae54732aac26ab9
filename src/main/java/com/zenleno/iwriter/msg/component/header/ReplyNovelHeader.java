/*
 * Header view above a novel comment's replies. initView shows the commenter, text, time, like
 * count, fan tag, image grid, and top and starred badges from a Comment. updateComment later
 * redraws only the like state and the badges. Taps on the like count and on iv_option go to an
 * optional NovelCommentOptionListener, and setCommentTotal shows the reply count.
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
import com.zenleno.iwriter.msg.server.entity.Comment;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyNovelHeader extends BaseView {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.giv)
    GrideImageView mGiv;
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
    /**
     * Replaced by updateComment; only initView reads the name, text and images from it.
     */
    private Comment comment;
    private NovelCommentOptionListener optionListener;





    public ReplyNovelHeader(Context context, Comment comment) {
        this(context,null,0);
        this.comment = comment;
    }

    @Override
    protected void initView() {

        tvName.setText(comment.getUser_nickname());
        // The avatar url is AppConfig.xrStaticUrl followed by user_head.
        GlideApp.with(getContext()).load(AppConfig.xrStaticUrl + comment.getUser_head()).into(ivHead);
        tvContent.setText(comment.getComment_content());
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        tagView.setTagInfo(comment.getFanslevel(), comment.getFanslevelname());
        // The comment's img value goes to the grid view unchanged; GrideImageView decides how to
        // turn it into pictures.
        mGiv.setImageData(comment.getImg());
        // Each badge is set to shown or hidden, never left alone, so its state always matches the
        // current comment.
        if (comment.isTop()){
            ivDing.setVisibility(View.VISIBLE);
        }else {
            ivDing.setVisibility(View.GONE);
        }

        if (comment.isStar()){
            ivJing.setVisibility(View.VISIBLE);
        }else {
            ivJing.setVisibility(View.GONE);
        }


    }

    /**
     * Refreshes the like count, its selection and both badges; the name, text, time, tag and
     * images keep the values set by initView.
     */
    public void updateComment(Comment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        if (this.comment.isTop()){
            ivDing.setVisibility(View.VISIBLE);
        }else {
            ivDing.setVisibility(View.GONE);
        }

        if (this.comment.isStar()){
            ivJing.setVisibility(View.VISIBLE);
        }else {
            ivJing.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_novel;
    }

    public ReplyNovelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both ids are routed here; with no listener set, either tap does nothing.
     */
    @OnClick({ R.id.tv_thumb_num, R.id.iv_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                if (optionListener != null) {
                    optionListener.onOptionClicked();
                }
                break;
            case R.id.tv_thumb_num:
                if (optionListener != null) {
                    optionListener.onThumbClicked();
                }
                break;
        }
    }

    public void setCommentTotal(int total) {
        // A total of 0 shows as "0 条评论"; the number is not formatted.
        tvCount.setText(total + " 条评论");
    }

    public void setOnCommentOptionListener(NovelCommentOptionListener listener) {
        this.optionListener = listener;
    }

    /**
     * Neither callback carries an argument, so the receiver gets no comment from the header.
     */
    public interface NovelCommentOptionListener {
        void onThumbClicked();

        void onOptionClicked();
    }


}
