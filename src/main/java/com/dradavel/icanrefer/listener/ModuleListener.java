package com.dradavel.icanrefer.listener;

/**
 * Tells the screen which module row was tapped.
 */
public interface ModuleListener {
    void selectItem(int position);
}
