package com.cysavio.androidsizes;

/**
 * Equality of sizes: two sizes are equal when their widths and heights are.
 */
public final class SizeEqualsAndHashCode {
    private SizeEqualsAndHashCode() {
    }

    public static boolean equals(final ISize size, final Object obj) {
        if (size == obj) {
            return true;
        }
        if (!(obj instanceof ISize)) {
            return false;
        }
        final ISize other = (ISize) obj;
        return size.width() == other.width() && size.height() == other.height();
    }

    public static int hashCode(final ISize size) {
        return 31 * size.width() + size.height();
    }
}
