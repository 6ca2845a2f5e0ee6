// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * A player that decodes nothing but keeps the state the caller drives: prepare makes it buffer and
 * then be ready, playWhenReady, volume and the position are kept, and release makes it idle.
 * Every state change is told to the listeners.
 */
public class SimpleExoPlayer implements Player {
    private final TrackSelector trackSelector;
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private long position;
    private boolean released;

    public SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Takes the source, then goes through buffering to ready, as a loaded source would. */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        position = 0;
        setState(STATE_BUFFERING);
        if (mediaSource != null) {
            setState(STATE_READY);
        }
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Whether it would be playing now: ready and asked to play. */
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onSeekProcessed();
        }
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        if (reset) {
            mediaSource = null;
            position = 0;
        }
        setState(STATE_IDLE);
    }

    /** Frees the player: it goes idle and tells no one afterwards. */
    public void release() {
        setState(STATE_IDLE);
        listeners.clear();
        mediaSource = null;
        released = true;
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
