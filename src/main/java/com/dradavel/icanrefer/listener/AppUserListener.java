package com.dradavel.icanrefer.listener;

/**
 * Tells the screen which row of a list was tapped.
 */
public interface AppUserListener {
    void selectItem(int position);
}
