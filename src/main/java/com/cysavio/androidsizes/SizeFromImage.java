/*
 * Reads the image header once, on the first width() or height() call, and keeps the filled Options
 * for later calls. Equality and hash come from SizeEqualsAndHashCode, so two instances are equal
 * when their pixel sizes match, whatever their paths.
 */
package com.cysavio.androidsizes;

import android.graphics.BitmapFactory;

/**
 * The size of an image file, read from its header without decoding its pixels.
 */
public class SizeFromImage implements ISize {
    private final String path;
    private BitmapFactory.Options options;

    public SizeFromImage(final String path) {
        this.path = path;
    }

    private BitmapFactory.Options options() {
        if (this.options == null) {
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            // With only bounds decoded, decodeFile returns no bitmap but fills outWidth and
            // outHeight.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.path, opts);
            this.options = opts;
        }
        return this.options;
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
        return options().outWidth;
    }

    @Override
    public int height() {
        return options().outHeight;
    }
}
