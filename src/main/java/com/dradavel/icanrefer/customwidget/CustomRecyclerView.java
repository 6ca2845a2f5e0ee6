/*
 * A recycler view whose layout direction follows AppConstant.LANGUAGE_ID when it is built. It is
 * right to left for 2 and left to right otherwise, and it is applied after the superclass
 * constructor, so it replaces any android:layoutDirection from XML.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.utils.AppConstant;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
        setLayoutDirection();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection();
    }

    private void setLayoutDirection() {
        // The no-argument helper is a separate overload that calls View.setLayoutDirection(int);
        // an existing instance is not updated if LANGUAGE_ID changes later.
        setLayoutDirection(AppConstant.LANGUAGE_ID == 2 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
