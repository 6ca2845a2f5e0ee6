// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

/** A playback failure. */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
