// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.source;

/** The track groups of a source. */
public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray() {
        this.length = 0;
    }
}
