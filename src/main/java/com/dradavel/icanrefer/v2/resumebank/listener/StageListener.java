/*
 * Single callback, setData, that delivers a type string, tracker id, position and message
 * together.
 */
package com.dradavel.icanrefer.v2.resumebank.listener;

public interface StageListener {
    void setData(String type, int trackerId, int position, String message);
}
