package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolling picker row. The applicant-details layout holds one (hp_status); no code
 * drives it yet, so it is a plain horizontal scroll view.
 */
public class HorizontalPicker extends HorizontalScrollView {

    public HorizontalPicker(Context context) {
        super(context);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
