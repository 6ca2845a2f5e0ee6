/*
 * Sets up ItemTouchHelper for vertical drag reordering only, and passes drag events to an adapter
 * through ItemTouchHelperContract. onMove hands the two adapter positions to onRowMoved and always
 * accepts the move. onSelectedChanged calls onRowSelected when a drag starts, and clearView calls
 * onRowClear when it ends. Both forward only for the view holders of the three adapters checked,
 * so one callback serves those adapters. Long-press drag and swipe are turned off, so drags must
 * be started from code; SelectedQuestionsListAdapter does this through StartDragListener on
 * touch-down.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.v2.chat.adapter.ChatOptionsListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelecetedAssessmentTemplateListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedQuestionsListAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows dragging up and down only; the swipe flags are 0.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move happened, so it keeps tracking the
        // dragged row from its new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call runs first so ItemTouchHelper's default reset of the view is done before
        // the adapter restyles the row.
        super.clearView(recyclerView, viewHolder);
        // A holder of any other type gets no onRowClear call.
        if (viewHolder instanceof SelectedQuestionsListAdapter.ViewHolder) {
            mAdapter.onRowClear(viewHolder);
        }
        else if (viewHolder instanceof SelecetedAssessmentTemplateListAdapter.ViewHolder) {
            mAdapter.onRowClear(viewHolder);
        }
        else if (viewHolder instanceof ChatOptionsListAdapter.ViewHolder) {
            mAdapter.onRowClear(viewHolder);
        }

    }

    /**
     * A drag calls these in order: onRowSelected once, onRowMoved for each step, then onRowClear
     * once.
     */
    public interface ItemTouchHelperContract {
        void onRowSelected(RecyclerView.ViewHolder myViewHolder);

        void onRowClear(RecyclerView.ViewHolder myViewHolder);

        void onRowMoved(int fromPosition, int toPosition);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder myViewHolder, int actionState) {
        // The idle state is reported when a drag ends, and clearView covers that case; only the
        // start of a drag reaches onRowSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (myViewHolder instanceof SelectedQuestionsListAdapter.ViewHolder) {
                mAdapter.onRowSelected(myViewHolder);
            }
            else if (myViewHolder instanceof SelecetedAssessmentTemplateListAdapter.ViewHolder) {
                mAdapter.onRowSelected(myViewHolder);
            }
            else if (myViewHolder instanceof ChatOptionsListAdapter.ViewHolder) {
                mAdapter.onRowSelected(myViewHolder);
            }

        }

        // The super call runs after the adapter has been told, so ItemTouchHelper's own handling
        // of the change still takes place.
        super.onSelectedChanged(myViewHolder, actionState);
    }
}
