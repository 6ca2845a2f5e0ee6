/*
 * A linear layout that takes its direction from the global AppConstant.LANGUAGE_ID at
 * construction. A value of 2 mirrors the children right to left, and any other value keeps them
 * left to right.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dradavel.icanrefer.utils.AppConstant;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
        setLayoutDirection();
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection();
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection();
    }

    private void setLayoutDirection() {
        // This is read once per instance, so a later change to LANGUAGE_ID only affects layouts
        // built afterwards.
        setLayoutDirection(AppConstant.LANGUAGE_ID == 2 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
