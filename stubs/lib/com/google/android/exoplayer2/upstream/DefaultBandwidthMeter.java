// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.upstream;

/** A bandwidth meter that has measured nothing yet. */
public class DefaultBandwidthMeter implements BandwidthMeter {
    /** What the meter reports before any transfer. */
    public static final long NO_ESTIMATE = Long.MIN_VALUE;

    @Override
    public long getBitrateEstimate() {
        return NO_ESTIMATE;
    }
}
