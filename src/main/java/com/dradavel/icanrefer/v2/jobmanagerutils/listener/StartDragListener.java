package com.dradavel.icanrefer.v2.jobmanagerutils.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row ask its host to begin a drag, so the drag can be started from a handle rather than a
 * long press.
 */
public interface StartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
