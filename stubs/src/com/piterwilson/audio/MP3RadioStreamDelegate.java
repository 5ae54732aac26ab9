/*
 * Stand-in of GSYRecordWave's com.piterwilson.audio.MP3RadioStreamDelegate (not served by a registry
 * here): what the stream player tells its listener.
 */
package com.piterwilson.audio;

public interface MP3RadioStreamDelegate {
    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);
}
