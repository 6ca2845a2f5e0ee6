/*
 * Reads both dimensions with one MediaMetadataRetriever on the first width() or height() call and
 * caches them. Equality compares sizes through SizeEqualsAndHashCode.
 */
package com.cysavio.androidsizes;

import android.media.MediaMetadataRetriever;

/**
 * The frame size of a video file, as its metadata gives it.
 */
public class SizeFromVideoFile implements ISize {
    private final String path;
    private int width = -1;
    private int height = -1;

    public SizeFromVideoFile(final String path) {
        this.path = path;
    }

    private void read() {
        // A width of 0 or more means a read has already run. If setDataSource throws, width stays
        // -1 and the next call tries again.
        if (this.width >= 0) {
            return;
        }
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.path);
            this.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            this.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    private static int parse(final String value) {
        // Missing metadata counts as 0, which also stops later rereads; non-numeric text throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    @Override
    public boolean equals(final Object obj) {
        return SizeEqualsAndHashCode.equals(this, obj);
    }

    @Override
    public int hashCode() {
        return SizeEqualsAndHashCode.hashCode(this);
    }

    @Override
    public int width() {
        read();
        return this.width;
    }

    @Override
    public int height() {
        read();
        return this.height;
    }
}
