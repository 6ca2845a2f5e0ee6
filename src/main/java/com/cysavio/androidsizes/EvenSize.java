/*
 * Wraps another size and rounds each odd dimension down to the next even number, reading the
 * wrapped size again on every call; equality and hashing go through the shared size helper.
 */
package com.cysavio.androidsizes;

public class EvenSize implements ISize {
    private final ISize origin;

    public EvenSize(final ISize origin) {
        this.origin = origin;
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
    public int height() {
        final int height = this.origin.height();
        // A height of 7 yields 6, and 8 is returned unchanged.
        return height % 2 == 0
                ? height
                : height - 1;
    }

    @Override
    public int width() {
        final int width = this.origin.width();
        return width % 2 == 0
                ? width
                : width - 1;
    }

}
