/*
 * Tests EvenSize, which wraps another ISize, using size() to build an ISize with fixed numbers.
 * The expected values show odd sides lowered to the next even number (7 to 6, 5 to 4, and -3 to
 * -4, so rounding goes downward even below zero) while even sides pass through, and two EvenSize
 * objects being equal, with equal hash codes, when their rounded width and height match in order.
 */
package com.cysavio.androidsizes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EvenSizeTest {

    private static ISize size(final int width, final int height) {
        return new ISize() {
            @Override
            public int width() {
                return width;
            }

            @Override
            public int height() {
                return height;
            }
        };
    }

    @Test
    public void roundsOddSizesDownAndKeepsEvenOnes() {
        ISize odd = new EvenSize(size(7, 5));
        assertEquals(6, odd.width());
        assertEquals(4, odd.height());

        ISize even = new EvenSize(size(8, 10));
        assertEquals(8, even.width());
        assertEquals(10, even.height());

        ISize negative = new EvenSize(size(-3, -4));
        assertEquals(-4, negative.width());
        assertEquals(-4, negative.height());
    }

    @Test
    public void sizesAreEqualByWidthAndHeight() {
        assertEquals(new EvenSize(size(7, 5)), new EvenSize(size(6, 4)));
        assertEquals(new EvenSize(size(7, 5)).hashCode(), new EvenSize(size(6, 4)).hashCode());
        assertNotEquals(new EvenSize(size(7, 5)), new EvenSize(size(4, 6)));
    }
}
