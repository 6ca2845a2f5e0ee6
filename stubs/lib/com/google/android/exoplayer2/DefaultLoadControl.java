// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

/** The default buffering policy (nothing is buffered here). */
public class DefaultLoadControl implements LoadControl {
}
