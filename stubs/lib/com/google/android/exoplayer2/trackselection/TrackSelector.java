// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.trackselection;

/** Selects the tracks a player renders. */
public abstract class TrackSelector {
}
