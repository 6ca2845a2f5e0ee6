package com.dradavel.icanrefer.customwidget.rangeseekbar;

/** Told the selected range of a {@link CrystalRangeSeekbar} whenever it changes. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
