package com.dradavel.icanrefer.v2.seller.listener;

/**
 * Row callback shared by many lists: the row's position and a word naming what was tapped
 * ("Edit", "Delete", "Select", "MultiSelect", ...).
 */
public interface SellerListener {
    void takeActions(int position, String action);
}
