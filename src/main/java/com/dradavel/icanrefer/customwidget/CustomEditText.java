/*
 * An edit text whose text always runs left to right from the view's start edge and which opts out
 * of autofill. Each constructor applies the direction settings after the superclass setup, so they
 * override any set from XML.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
        setLayoutDirection();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection();
    }

    private void setLayoutDirection() {
        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        setTextDirection(TEXT_DIRECTION_LTR);
    }

    @Override
    public int getAutofillType() {
        // NONE tells the autofill framework this field has no value to fill or save.
        return AUTOFILL_TYPE_NONE;
    }


}
