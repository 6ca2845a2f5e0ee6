// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

/** Decides how much media to buffer. */
public interface LoadControl {
}
