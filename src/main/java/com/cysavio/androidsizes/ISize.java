package com.cysavio.androidsizes;

/**
 * A width and a height in pixels.
 */
public interface ISize {
    int width();

    int height();
}
