// Stands in for the unserved ExoPlayer library (com.google.android.exoplayer2).
package com.google.android.exoplayer2.extractor;

/** The default set of container extractors. */
public class DefaultExtractorsFactory implements ExtractorsFactory {
}
