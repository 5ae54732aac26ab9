/*
 * Shows one paragraph comment as a header: the author, fan tag, text or audio clip, quoted
 * paragraph, novel and chapter names, images, like count and badges, all taken from a ParaComment.
 * initView fills the views once; updateComment refreshes the like state and badges. Tapping the
 * audio label starts or stops an MP3RadioStreamPlayer owned by this view. The player reports back
 * through the delegate methods, which change the comment's play flag and the play icon on the UI
 * thread. Like and option clicks go to an optional CommentOptionListener.
 */
package com.zenleno.iwriter.msg.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

/**
 * Header for a paragraph comment, with text or an audio clip; also receives playback callbacks
 * from MP3RadioStreamPlayer as MP3RadioStreamDelegate.
 */
public class ReplyParaHeader extends BaseView implements MP3RadioStreamDelegate {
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
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_para)
    TextView tvPara;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.rl_para)
    LinearLayout rlPara;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.giv)
    GrideImageView mGiv;

    /**
     * Null whenever no clip is loaded; it is created in startAudio and released and cleared in
     * stopAudio.
     */
    private MP3RadioStreamPlayer audioPlayer;

    private CommentOptionListener optionListener;
    /**
     * Also holds the play flag that drives the audio icon, so the playback callbacks change it in
     * place.
     */
    private ParaComment comment;

    public ReplyParaHeader(Context context, ParaComment comment) {
        // comment is assigned after the chained constructor returns, and initView reads it.
        this(context, null, 0);
        this.comment = comment;
    }

    public ReplyParaHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_para;
    }

    @Override
    protected void initView() {
        tvName.setText(comment.getUser_nickname());
        GlideApp.with(getContext()).load(AppConfig.h5Url + comment.getUser_head()).into(ivHead);
        tvContent.setText(comment.getComment_content());
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        mGiv.setImageData(comment.getImg());
        // The quoted paragraph is hidden when the paragraph text is null or empty.
        if (TextUtils.isEmpty(comment.getSection_content())) {
            tvPara.setVisibility(GONE);
        } else {
            tvPara.setVisibility(VISIBLE);
            tvPara.setText(comment.getSection_content());
        }
        // The chapter line appears only when both names are non-empty; for example, novel "A" and
        // chapter "B" show "A · B".
        if (TextUtils.isEmpty(comment.getChapter_name())||TextUtils.isEmpty(comment.getNovel_name())) {
            tvChapter.setVisibility(GONE);
        } else {
            tvChapter.setVisibility(VISIBLE);
            tvChapter.setText(comment.getNovel_name() + " · " + comment.getChapter_name());
        }
        tagView.setTagInfo(comment.getFanslevel(), comment.getFanslevelname());
        if (comment.isTop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (comment.isStar()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }

        // A comment with type 1 is text: tvContent is shown and tvAudio is hidden. Any other type
        // shows the audio label, and tvContent becomes INVISIBLE, so it keeps its space in the
        // layout.
        tvAudio.setVisibility(comment.getType() == 1 ? GONE : VISIBLE);
        // Prefixing an empty string turns the audio time into text; it is set even when the label
        // is hidden.
        tvAudio.setText("" + comment.getAudio_time());
        tvContent.setVisibility(comment.getType() == 1 ? VISIBLE : INVISIBLE);
        // Sets the starting icon from the comment's current play flag.
        updatePlayIcon();

        // The audio label gets its listener here rather than through the binding, so it is not
        // debounced and unbind does not remove it.
        tvAudio.setOnClickListener(this::onAudioClicked);
    }

    /**
     * Only the like count, the like state and the badges change; the text, audio and paragraph
     * keep what initView set.
     */
    public void updateComment(ParaComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        if (this.comment.isTop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (this.comment.isStar()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }
    }

    public void setCommentTotal(int total) {
        tvCount.setText(total + " 条评论");
    }

    private void updatePlayIcon() {
        Drawable drawable;
        // The icon reflects only comment.isPlay(), which the player callbacks set, not whether
        // audioPlayer is non-null.
        if (comment.isPlay()) {
            drawable = getContext().getDrawable(R.mipmap.audio_play_icon);
        } else {
            drawable = getContext().getDrawable(R.mipmap.audio_play_blue);
        }
        // setCompoundDrawables draws with the drawable's bounds, so without this call the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        tvAudio.setCompoundDrawables(drawable, null, null, null);
    }

    @OnClick({R.id.iv_option, R.id.tv_thumb_num})
    public void onViewClicked(View view) {
        // Any other id matches no case and is ignored.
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

    public void setOnCommentOptionListener(CommentOptionListener optionListener) {
        this.optionListener = optionListener;
    }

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

    /**
     * 开始播放
     *
     * @param audioUrl 音频
     */
    private void startAudio(String audioUrl) {

        // Any earlier player is stopped and released first, so at most one player exists per
        // header.
        stopAudio();

        // The clip address is AppConfig.h5Url with the comment's audio path appended.
        audioPlayer = new MP3RadioStreamPlayer();
        audioPlayer.setUrlString(AppConfig.h5Url + audioUrl);
        // 播放主要通过代理监听器
        audioPlayer.setDelegate(this);

        // An IOException from play is only printed; the icon changes only if the player later
        // calls back.
        try {
            audioPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 停止播放
     */
    public void stopAudio() {
        // Safe to call repeatedly, since a null player makes this do nothing. The play flag and
        // icon are left for the callbacks to update.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    private void onAudioClicked(View view) {
        // Decides on the comment's play flag, so a tap while the flag is set stops playback and
        // otherwise starts the clip.
        if (comment.isPlay()) {
            stopAudio();
        } else {
            startAudio(comment.getAudio());
        }
    }

    /**
     * Shows a short toast, then clears the flag and resets the icon, so the next tap tries to play
     * again.
     */
    private void showPlayError() {
        ToastUtils.showShort("播放失败");
        comment.setPlay(false);
        updatePlayIcon();
    }

    private void onPlayStarted() {
        comment.setPlay(true);
        updatePlayIcon();
    }

    private void onPlayPaused() {
        comment.setPlay(false);
        updatePlayIcon();
    }


    /**
     * The player callbacks run the view updates through the Activity's runOnUiThread. This
     * requires the header's context to be an Activity, or the cast throws.
     */
    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer audioPlayer) {
        ((Activity) getContext()).runOnUiThread(() -> ReplyParaHeader.this.onPlayStarted());
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer audioPlayer) {
        ((Activity) getContext()).runOnUiThread(() -> ReplyParaHeader.this.onPlayPaused());
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer audioPlayer) {
        ((Activity) getContext()).runOnUiThread(() -> ReplyParaHeader.this.showPlayError());
    }

    /**
     * Buffering leaves the flag and the icon unchanged.
     */
    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer audioPlayer) {
    }
}
