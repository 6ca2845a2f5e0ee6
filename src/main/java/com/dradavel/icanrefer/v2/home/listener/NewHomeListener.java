package com.dradavel.icanrefer.v2.home.listener;

/**
 * Callback reporting an item position together with a string action key.
 */
public interface NewHomeListener {
    void takeActions(int position, String actionKey);
}
