/*
 * A relative layout that is mirrored right to left when AppConstant.LANGUAGE_ID is 2 at
 * construction and kept left to right otherwise. Start and end rules on its children resolve
 * against this direction.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradavel.icanrefer.utils.AppConstant;

public class CustomRelativeLayout extends RelativeLayout {
    public CustomRelativeLayout(Context context) {
        super(context);
        setLayoutDirection();
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection();
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection();
    }

    private void setLayoutDirection() {
        // Applied after super, so this value wins over an XML layoutDirection attribute.
        setLayoutDirection(AppConstant.LANGUAGE_ID == 2 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

}
