/*
 * Shows the selected questions as numbered rows that the user can drag to reorder and remove with
 * a close button. The adapter holds the caller's questionList and changes it in place: binding
 * writes each item's sequence, and drag moves swap entries. During a drag, ItemMoveCallback calls
 * onRowSelected, then onRowMoved for each step, then onRowClear. A touch-down on a row asks
 * StartDragListener to begin the drag. The adapter does not remove rows itself; it reports the
 * bound position to SellerListener with the action "remove".
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.SelectedQuestionsListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.callback.ItemMoveCallback;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.StartDragListener;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedQuestionsListAdapter extends RecyclerView.Adapter<SelectedQuestionsListAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract  {

    /**
     * This is the list the caller passed in, kept by reference. The swaps and sequence numbers
     * written here change the caller's list too.
     */
    private final ArrayList<QuestionListDto> questionList;
    private final SellerListener sellerListener;
    private final Context context;
    /**
     * Long-press drag is disabled in ItemMoveCallback, so drags start only through this listener
     * when a row is touched.
     */
    private final StartDragListener mStartDragListener;

    public SelectedQuestionsListAdapter(Context context, ArrayList<QuestionListDto> questionList, SellerListener sellerListener, StartDragListener startDragListener) {
        this.context = context;
        this.questionList = questionList;
        this.sellerListener = sellerListener;
        this.mStartDragListener = startDragListener;
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedQuestionsListAdapter.ViewHolder holder, int position) {
        try {

            // Binding writes the position back into the DTO as its sequence, and onRowMoved
            // renumbers every item after each move. Row 0 gets
            // sequence 1, row 4 gets sequence 5.
            QuestionListDto questionListDto = questionList.get(position);
            int sequence=position+1;
            questionListDto.setSequence(sequence);
            questionList.set(position, questionListDto);

            // The label joins the sequence and the title. Sequence 3 with the title "Skills" shows
            // as "3. Skills".
            holder.binding.tvBranch.setText(sequence+". "+questionListDto.getTitle());

            // The close button only reports the row's position and the action string "remove";
            // whatever handles sellerListener.takeActions does the removal.
            holder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // With no listener, a click on the close button does nothing.
                        if (sellerListener!=null){
                            sellerListener.takeActions(position, "remove");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Asking for the drag on touch-down lets the user drag at once, without
                        // waiting for a long press.
                        mStartDragListener.requestDrag(holder);
                    }
                    // Returning false leaves the touch event unconsumed, so the view's own
                    // handling of the event still runs.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public SelectedQuestionsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter passes false for attaching to the parent, because RecyclerView adds the row
        // view itself.
        SelectedQuestionsListItemTmplBinding binding=SelectedQuestionsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()),parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        try {
            final SelectedQuestionsListAdapter.ViewHolder myHolder = (SelectedQuestionsListAdapter.ViewHolder) myViewHolder;

            // Puts back the white background that replaced the grey one set in onRowSelected.
            myHolder.binding.getRoot().setBackgroundColor(Color.WHITE);
            // Rebinds every row when the drag ends. onRowMoved only reports moves, so the moved
            // rows still show their old "n. title" labels until they are bound again.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        try {
            // Swapping one step at a time shifts each row between the two positions by one place,
            // which matches what notifyItemMoved reports. Moving from 1 to 3 on [A,B,C,D] swaps
            // (1,2) and then (2,3), giving [A,C,D,B].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(questionList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(questionList, i, i - 1);
                }
            }
            // Renumbers the whole list so the sequence fields follow the new order. After the move
            // above, A is 1, C is 2, D is 3 and B is 4.
            for (int i = 0; i < questionList.size(); i++) {
                questionList.get(i).setSequence(i + 1);
            }

            notifyItemMoved(fromPosition, toPosition);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        try {

            final SelectedQuestionsListAdapter.ViewHolder myHolder = (SelectedQuestionsListAdapter.ViewHolder) myViewHolder;
            // Greys the row while it is being dragged; onRowClear sets it back to white.
            myHolder.binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.md_grey_200));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each holder keeps its generated binding, so the adapter reaches the row's views through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SelectedQuestionsListItemTmplBinding binding;

        public ViewHolder(SelectedQuestionsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
