/*
 * Fills paragraph-comment rows and runs a single streamed audio player shared by all rows. A tap
 * on a row's audio label goes through onAudioClick and togglePlay, which flips the item's play
 * flag, starts or releases the player and rebinds the row. The player reports stop and error
 * through the delegate methods, which go back to the UI thread to clear the flag on the row
 * recorded in currentPosition or playingPosition. Positions are adapter positions, so header rows
 * are subtracted before indexing getData().
 */
package com.zenleno.iwriter.msg.ui.adapter.para;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.ParaComment;
import com.zenleno.iwriter.novel.ui.widget.GrideImageView;
import com.zenleno.iwriter.user.ui.widget.TagView;
import com.zenleno.libbasic.base.AppConfig;
import com.zenleno.libbasic.base.adapter.BaseAdapter;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

/**
 * Binds paragraph comments to rows and plays one audio comment at a time, receiving player
 * callbacks through MP3RadioStreamDelegate.
 */
public class ParaCommentAdapter extends BaseAdapter<ParaComment, ParaCommentAdapter.ViewHolder> implements MP3RadioStreamDelegate {


    /**
     * Every row inflates item_comment_para; the ViewHolder below binds that layout's views.
     */
    public ParaCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_comment_para);
    }

    /**
     * Item fields that hold paths are joined onto AppConfig.h5Url, both for the avatar here and
     * for the audio in togglePlay.
     */
    @Override
    protected void convertItem(ViewHolder helper, ParaComment item) {
        helper.tvName.setText(item.getUser_nickname());
        GlideApp.with(context)
                .load(AppConfig.h5Url + item.getUser_head())
                .into(helper.ivHead);
        helper.tvContent.setText(item.getComment_content());
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        helper.tvCommentNum.setText(String.valueOf(item.getCount()));
        helper.tvThumbNum.setText(String.valueOf(item.getLike_num()));
        helper.tvThumbNum.setSelected(item.isDing());
        helper.mGiv.setImageData(item.getImg());

        helper.tagView.setTagInfo(item.getFanslevel(), item.getFanslevelname());

        if (TextUtils.isEmpty(item.getSection_content())) {
            helper.tvPara.setVisibility(View.GONE);
        } else {
            helper.tvPara.setVisibility(View.VISIBLE);
            helper.tvPara.setText(item.getSection_content());
        }
        // The chapter line needs both the novel and the chapter name; the volume name is not
        // checked and is joined in as it is.
        if (TextUtils.isEmpty(item.getChapter_name()) || TextUtils.isEmpty(item.getNovel_name())) {
            helper.tvChapter.setVisibility(View.GONE);
        } else {
            helper.tvChapter.setVisibility(View.VISIBLE);
            helper.tvChapter.setText(item.getNovel_name() + " · " + item.getVolume_name() + " · " + item.getChapter_name());
        }
        if (item.isTop()) {
            helper.ivDing.setVisibility(View.VISIBLE);
        } else {
            helper.ivDing.setVisibility(View.GONE);
        }

        if (item.isStar()) {
            helper.ivJing.setVisibility(View.VISIBLE);
        } else {
            helper.ivJing.setVisibility(View.GONE);
        }


        // Type 1 is a text comment, so its audio label is hidden. Other types show the label and
        // make the text INVISIBLE, not GONE, so the row keeps the text's space.
        helper.tvAudio.setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
        helper.tvContent.setVisibility(item.getType() == 1 ? View.VISIBLE : View.INVISIBLE);
        Drawable drawableleft;
        if (item.isPlay()) {
            drawableleft = context.getDrawable(R.mipmap.audio_play_icon);
        } else {
            drawableleft = context.getDrawable(R.mipmap.audio_play_blue);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first or the icon does not appear.
        drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
        helper.tvAudio.setCompoundDrawables(drawableleft, null, null, null);
        helper.tvAudio.setText("" + item.getAudio_time());
        // The position is read when the label is tapped, not when the row is bound, so a row that
        // moved since binding still reports its current place.
        helper.tvAudio.setOnClickListener(v -> {
            onAudioClick(item, helper, v);
        });


        // 监听子元素事件
        helper.addOnClickListener(R.id.tv_thumb_num);
        // Taps on these child views go to the adapter's child-click listener, which the host
        // screen handles.
        helper.addOnClickListener(R.id.iv_option);

    }



    /**
     * Adapter positions, header rows included. A playingPosition of -1 means no earlier row has to
     * be reset when playback completes.
     */
    private int playingPosition = -1;
    /**
     * Position of the row most recently tapped; the error and completion handlers use it to find
     * the item to reset.
     */
    private int currentPosition;
    /**
     * Tapping a playing row stops it. Tapping any other row first clears whichever row was playing
     * and then starts the new stream, so at most one item is flagged as playing.
     */
    private void togglePlay(ParaComment item, String audioUrl, int position) {
        currentPosition = position;

        if (item.isPlay()) {
            releasePlayer();
            item.setPlay(false);
        } else {
            clearPlayingState();
            item.setPlay(true);
            startAudio(AppConfig.h5Url + audioUrl);
        }

        refreshItem(position);
    }

    /**
     * The loop stops at the first flagged item because togglePlay keeps at most one flagged.
     * Example: with one header, a flag at index 2 gives playingPosition 3.
     */
    private void clearPlayingState() {
        for (int i = 0; i < getData().size(); i++) {
            ParaComment item = getData().get(i);
            if (item.isPlay()) {
                playingPosition = i + getHeaderLayoutCount();
                item.setPlay(false);
                refreshItem(playingPosition);
                break;
            }
        }
    }

    private void onAudioClick(ParaComment item, ViewHolder helper, View view) {
        int position = helper.getLayoutPosition();
        togglePlay(item, item.getAudio(), position);
    }

    /**
     * Example: currentPosition 3 with one header gives index 2, and a list of 2 or fewer items
     * returns early, since the data may have shrunk since the tap.
     */
    private void onPlaybackError() {
        ToastUtils.showShort("播放错误");
        if (getData().size() <= currentPosition - getHeaderLayoutCount()) {
            return;
        }
        ParaComment item = getData().get(currentPosition - getHeaderLayoutCount());
        if (item != null) {
            item.setPlay(false);
            refreshItem(currentPosition);
        }
    }

    /**
     * When clearPlayingState has recorded an earlier row, that row is reset and the mark goes back
     * to -1. Otherwise the row in currentPosition is reset.
     */
    private void onPlaybackCompleted() {
        int position;

        if (playingPosition != -1) {
            position = playingPosition;
            playingPosition = -1;
        } else {
            position = currentPosition;
        }

        if (getData().size() <= position - getHeaderLayoutCount()) {
            return;
        }
        ParaComment item = getData().get(position - getHeaderLayoutCount());
        if (item != null) {
            item.setPlay(false);
            refreshItem(position);
        }
    }

    /**
     * Any earlier player is released first, so two streams never overlap. An IOException from play
     * is only printed.
     */
    private void startAudio(String url) {
        releasePlayer();

        player = new MP3RadioStreamPlayer();
        player.setUrlString(url);
        player.setDelegate(this);
        try {
            player.play();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only rows inside the visible range are notified. A row off screen shows the current play
     * flag when it scrolls in, because convertItem reads isPlay on every bind.
     */
    private void refreshItem(int position) {
        try {
            if (isPositionVisible(position)) {
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    private MP3RadioStreamPlayer player;
    /**
     * Example: with rows 4 to 9 visible, position 10 gives false. A layout manager that is not a
     * LinearLayoutManager always gives false, so no row is refreshed.
     */
    public boolean isPositionVisible(int position) {
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //获取当前显示的第一个item的位置
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            //获取当前显示的最后一个item的位置
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            return position >= firstItem && position <= lastItem;
        } else {
            return false;
        }

    }

    /**
     * A second call does nothing because player is set to null after it is stopped and released.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mediaPlayer) {

    }

    /**
     * Playback callbacks may come off the main thread, and notifyItemChanged must run on it. The
     * cast requires the adapter to be built with an Activity context.
     */
    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer mediaPlayer) {
        ((Activity) context).runOnUiThread(this::onPlaybackCompleted);
    }

    /**
     * The row is reset on the UI thread, while the player is released right away in this callback.
     */
    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer mediaPlayer) {
        ((Activity) context).runOnUiThread(this::onPlaybackError);
        releasePlayer();
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer mediaPlayer) {

    }


    /**
     * ButterKnife.bind in the constructor fills these package-private fields through the matching
     * ViewBinding class, so every annotated id must exist in item_comment_para.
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
        @BindView(R.id.tv_chapter)
        TextView tvChapter;
        @BindView(R.id.tv_para)
        TextView tvPara;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.giv)
        GrideImageView mGiv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
