/*
 * Holds the settings shared by every chip of one ChipCloud. Its fields are package-private and are
 * read directly by Chip and ChipCloud, and each setter returns this so calls can be chained.
 * selectMode and the text colours are read on each state change, while text size and padding are
 * read only when a chip is created.
 */
package com.dradavel.icanrefer.customwidget.chipcloud;

/**
 * Look and selection rule of the chips of one ChipCloud, set fluently.
 */
public class ChipCloudConfig {

    ChipCloud.SelectMode selectMode = ChipCloud.SelectMode.multi;
    int checkedTextColor = 0xFFFFFFFF;
    int uncheckedTextColor = 0xDE000000;
    /**
     * The text size is in sp, and the four padding values are in raw pixels.
     */
    float textSize = 14f;
    int paddingLeft = 20;
    int paddingTop = 10;
    int paddingRight = 20;
    int paddingBottom = 10;

    public ChipCloudConfig selectMode(ChipCloud.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public ChipCloudConfig checkedTextColor(int color) {
        this.checkedTextColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedTextColor(int color) {
        this.uncheckedTextColor = color;
        return this;
    }

    /**
     * Text size in sp.
     */
    public ChipCloudConfig chipTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Inner padding in px.
     */
    public ChipCloudConfig chipPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }
}
