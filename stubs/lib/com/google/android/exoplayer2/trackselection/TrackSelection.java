// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.trackselection;

/** A selection of tracks from one group. */
public interface TrackSelection {
    /** Makes track selections. */
    interface Factory {
    }
}
