/*
 * Stand-in of GSYRecordWave's com.piterwilson.audio.MP3RadioStreamPlayer (not served by a registry
 * here): plays an MP3 from a URL through android.media.MediaPlayer and reports to its delegate
 * when it buffers, starts, stops (at the end or on stop()) and fails.
 */
package com.piterwilson.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

public class MP3RadioStreamPlayer {
    private String url;
    private MP3RadioStreamDelegate delegate;
    private MediaPlayer player;

    public void setUrlString(String url) {
        this.url = url;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public void play() throws IOException {
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setDataSource(url);
        player.setOnPreparedListener(p -> {
            p.start();
            if (delegate != null) delegate.onRadioPlayerPlaybackStarted(this);
        });
        player.setOnCompletionListener(p -> {
            if (delegate != null) delegate.onRadioPlayerStopped(this);
        });
        player.setOnErrorListener((p, what, extra) -> {
            if (delegate != null) delegate.onRadioPlayerError(this);
            return true;
        });
        if (delegate != null) delegate.onRadioPlayerBuffering(this);
        player.prepareAsync();
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
            if (delegate != null) delegate.onRadioPlayerStopped(this);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
