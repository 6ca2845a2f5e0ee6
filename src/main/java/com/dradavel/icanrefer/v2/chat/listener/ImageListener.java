/*
 * Single-method callback that hands an implementer a View and a Drawable.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageListener {
    void selectItem(View v, Drawable drawable);

}
