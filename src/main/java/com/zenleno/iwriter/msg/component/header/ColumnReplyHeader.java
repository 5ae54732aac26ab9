/*
 * Header view for a column comment: it shows the commenter, text, time, optional picture, like
 * count and top/best badges from one ColumnComment, and lets the user like it once. initView fills
 * the views, a tap on ll_like asks the OnLikeClickListener to like the comment, and markLiked
 * switches the views to the liked state. The comment object is shared state: initView, onClick and
 * markLiked all read its isding flag, and markLiked writes it.
 */
package com.zenleno.iwriter.msg.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.iwriter.home.component.HeaderView;
import com.zenleno.iwriter.user.ui.widget.LevelView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.view.BaseRxView;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libbasic.widget.ModeImageView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnReplyHeader extends BaseRxView {
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.levelView)
    LevelView levelView;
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
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    /**
     * Source of every value shown; setComment replaces it without redrawing anything.
     */
    private ColumnComment comment;
    private int ownerId;
    // 预览图
    private  ImagePreview imagePreview;
    /**
     * Reused for each preview, and holds exactly one entry once a preview starts.
     */
    private List<ImagePreview> images;
    private OnLikeClickListener likeListener;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    /**
     * Zero means the header is not on an article page, which lets the article row show.
     */
    private int articleId;

    public ColumnReplyHeader(@NonNull Context context, int otherId, ColumnComment comment, int articleId) {
        this(context, null, 0);
        this.comment = comment;
        this.ownerId = otherId;
        images = new ArrayList<>();
        this.articleId = articleId;

    }

    /**
     * 大图预览
     */
    private void showImagePreview(String extraUrl, View view) {
        // A null or empty path opens nothing.
        if (!TextUtils.isEmpty(extraUrl)) {
            Rect bounds = new Rect();
            // The thumbnail's on-screen rectangle becomes the preview's starting bounds.
            ivCommentExtra.getGlobalVisibleRect(bounds);
            imagePreview=new ImagePreview( AppConfig.xrStaticUrl + extraUrl);
            imagePreview.setBounds(bounds);
            images.clear();
            images.add(imagePreview);
            // Requires the context to be an Activity; any other context fails this cast with
            // ClassCastException.
            GPreviewBuilder.from((Activity) getContext())
                    .setData(images)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    @Override
    protected void initView() {
        if (comment.isTop()) {
            ivDing.setVisibility(View.VISIBLE);
        } else {
            ivDing.setVisibility(View.GONE);
        }
        if (comment.isBest()) {
            ivJing.setVisibility(View.VISIBLE);
        } else {
            ivJing.setVisibility(View.GONE);
        }
        // 不是作品页面才显示作品
        if (articleId == 0) {
            if (comment.getArticle() != null && !TextUtils.isEmpty(comment.getArticle().getTitle())) {
                tvArticle.setText("《" + comment.getArticle().getTitle());
                llArticle.setVisibility(View.VISIBLE);
            } else {
                llArticle.setVisibility(View.GONE);
            }
        } else {
            llArticle.setVisibility(View.GONE);
        }

        UserBean userBean = comment.getUser();
        // Without a user, the avatar, name and level keep whatever the layout set.
        if (userBean != null) {
            ivHead.setUrl(userBean.getUser_head());
            ivHead.setUser_id(userBean.getUser_id());
            tvName.setText(userBean.getUser_nickname());
            levelView.setLevel(userBean.getUser_finance_level());
        }

        tvComment.setText(comment.getContent());
        tvTime.setText(TimeUtils.getStrTimeNew(comment.getCreate_time() ));
        String extra = comment.getImg();
        // The picture view is hidden when the comment has no image, so it cannot be tapped.
        if (!TextUtils.isEmpty(extra)) {
            ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(getContext()).loadXY(extra).into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(View.GONE);
        }

        tvLikeNum.setText(String.valueOf(comment.getLike_count()));
        // Only a value of 1 counts as liked; this code only ever turns the blue filter on.
        if (comment.getIsding() == 1) {
            ivLike.setFilterBlue(true);
        }

        tvLikeNum.setSelected(comment.getIsding() == 1);


        // The lambda captures the image path read above, so taps preview that path even if
        // setComment later changes the comment.
        ivCommentExtra.setOnClickListener(view -> {
            showImagePreview(extra, view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_reply;
    }

    public ColumnReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @OnClick({R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_like:
                // Already-liked comments are ignored. The listener must be set before the first
                // tap on an unliked comment, and it receives comment.getId(). This handler leaves
                // the like state unchanged; markLiked changes it.
                if (comment.getIsding() != 1) {
                    likeListener.onLike(comment.getId());
                }
                break;
        }
    }

    public void setComment(ColumnComment comment) {
        this.comment = comment;
    }

    public void setOnLikeClickListener(OnLikeClickListener listener) {
        likeListener = listener;
    }

    public void markLiked() {
        // Repeat calls return early, so the count is raised only once.
        if (comment.getIsding() == 1) return;
        comment.setIsding(1);
        ivLike.setFilterBlue(true);
        tvLikeNum.setSelected(true);
        // Shows the stored count plus one without changing it: a like_count of 5 displays 6.
        tvLikeNum.setText(String.valueOf(comment.getLike_count() + 1));

    }

    public interface OnLikeClickListener {
        /**
         * Called from onClick with the comment's id as uid.
         */
        void onLike(int uid);
    }
}
