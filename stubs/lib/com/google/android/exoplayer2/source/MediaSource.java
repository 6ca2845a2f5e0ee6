// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.source;

/** A source of media to play. */
public interface MediaSource {
}
