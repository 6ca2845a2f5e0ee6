/*
 * A search view whose text direction follows AppConstant.LANGUAGE_ID at construction, with text
 * aligned to the view's start edge. Only the text settings change; the view's layout direction is
 * left as it was.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dradavel.icanrefer.utils.AppConstant;

public class CustomSearchView extends SearchView {
    public CustomSearchView(Context context) {
        super(context);
        setLayoutDirection();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection();
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection();
    }

    private void setLayoutDirection() {
        // 2 gives right-to-left text, and any other value gives left-to-right.
        setTextDirection(AppConstant.LANGUAGE_ID == 2 ? TEXT_DIRECTION_RTL : TEXT_DIRECTION_LTR);
        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}
