// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.extractor;

/** Makes extractors for media containers. */
public interface ExtractorsFactory {
}
