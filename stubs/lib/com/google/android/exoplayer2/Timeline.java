// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

/** The structure of the media being played. */
public abstract class Timeline {
}
