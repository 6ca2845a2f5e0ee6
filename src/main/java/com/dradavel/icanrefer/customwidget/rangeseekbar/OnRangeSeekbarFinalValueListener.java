package com.dradavel.icanrefer.customwidget.rangeseekbar;

/** Told the selected range of a {@link CrystalRangeSeekbar} when a thumb is released. */
public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
