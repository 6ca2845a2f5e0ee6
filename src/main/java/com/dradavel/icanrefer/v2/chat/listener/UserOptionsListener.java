/*
 * Single-method callback reporting a position index together with a View.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import android.view.View;

public interface UserOptionsListener {
    void selectItem(int position, View v);

}
