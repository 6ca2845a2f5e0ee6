/*
 * Lets the user edit poll options in a RecyclerView, each row holding an editable title, a remove
 * button and either a correct-answer circle (quiz mode) or a drag handle. The adapter stores and
 * mutates the caller's list directly: binding renumbers each option's sequence from its position,
 * typed titles are written back, and drags reorder entries. A touch on a row starts a drag through
 * StartDragListener; ItemMoveCallback then calls onRowSelected, onRowMoved per step and
 * onRowClear, which rebinds every row so sequences and captured positions follow the new order.
 * Title write-back is gated by isRadioClicked, which a touch on the option field sets and a touch
 * on the row or a mode change clears.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.PollOptionsListItemTmplBinding;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.listener.OptionSelectionListener;
import com.dradavel.icanrefer.v2.jobmanagerutils.callback.ItemMoveCallback;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.StartDragListener;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Collections;

public class ChatOptionsListAdapter extends RecyclerView.Adapter<ChatOptionsListAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    private final StartDragListener mStartDragListener;
    private final ArrayList<PollOptionsDto> optionsList;
    private final Context context;
    private final SellerListener sellerListener;
    private final OptionSelectionListener optionSelectionListener;
    /**
     * Value 1 shows the correct-answer circle and hides the drag handle; any other value does the
     * reverse.
     */
    private int isQuiz;
    /**
     * Holds the last bound position; it is read only by log calls.
     */
    private int listPosition;
    /**
     * Only text changes made after a touch on an option field are copied into the list while this
     * is true.
     */
    private boolean isRadioClicked;

    public ChatOptionsListAdapter(Context context, ArrayList<PollOptionsDto> optionsList, SellerListener sellerListener, StartDragListener mStartDragListener, int isQuiz, OptionSelectionListener optionSelectionListener) {
        this.context = context;
        this.optionsList = optionsList;
        this.sellerListener = sellerListener;
        this.mStartDragListener = mStartDragListener;
        this.optionSelectionListener = optionSelectionListener;
        this.isQuiz = isQuiz;
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    /**
     * Switching mode clears the edit gate and rebinds all rows so every row swaps between circle
     * and drag handle.
     */
    public void isQuiz(int value) {
        isRadioClicked = false;
        isQuiz = value;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            listPosition = position;
            final PollOptionsDto rowItem = optionsList.get(position);
            // Sequence is 1-based and follows the current list order, e.g. the third row gets 3;
            // after a drag it is corrected on the rebind that onRowClear triggers.
            rowItem.setSequence(position + 1);
            optionsList.set(position, rowItem);
            Log.e("Position", "" + position);
            Log.e("listPosition", "" + listPosition);
            Log.e("sequence", "" + rowItem.getSequence());
            Log.e("Title", "" + rowItem.getTitle());
            Log.e("=================", "========================================");
            if (isQuiz == 1) {
                holder.binding.ivCircle.setVisibility(View.VISIBLE);
                holder.binding.ivRearrange.setVisibility(View.GONE);
                // An isCorrect of 1 shows the tick, any other value shows the empty circle.
                if (rowItem.getIsCorrect() == 1) {
                    holder.binding.ivCircle.setImageResource(R.drawable.circle_tick);
                } else {
                    holder.binding.ivCircle.setImageResource(R.drawable.circle_normal);
                }
            } else {
                holder.binding.ivCircle.setVisibility(View.GONE);
                holder.binding.ivRearrange.setVisibility(View.VISIBLE);
            }

            // The click passes the option and this row's bound position to the listener, which
            // decides how the correct answer changes.
            holder.binding.ivCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final PollOptionsDto rowItem = optionsList.get(position);
                    optionSelectionListener.selectItem(rowItem, position);
                }
            });

            // The previous watcher captured an earlier position, so it must be gone before setText
            // or the new text would be written into a different option.
            if (holder.textWatcher != null) {
                holder.binding.etOption.removeTextChangedListener(holder.textWatcher);
            }
            holder.binding.etOption.requestFocus();
            // Null or blank titles show as an empty field; other titles are shown trimmed.
            if (rowItem.getTitle() != null && rowItem.getTitle().trim().length() > 0) {
                holder.binding.etOption.setText(rowItem.getTitle().trim());
            } else {
                holder.binding.etOption.setText("");
            }

            holder.binding.etOption.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Log.e("Touched", "Option");
                    // Down, move and up all open the edit gate; returning false leaves the touch
                    // to the EditText so it still focuses and places the cursor.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        isRadioClicked = true;
                    }
                    return false;
                }
            });
            holder.binding.etOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Clicked", "Option");
                }
            });
            // A new watcher is added on each bind; the one from the previous bind is removed
            // above before the field text is set.
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String data = editable.toString();
                    Log.e("isRadioClicked", "" + isRadioClicked);
                    // Blank text is not copied, so clearing the field keeps the option's earlier
                    // title; for example deleting "Yes" entirely leaves "Yes" in the list.
                    if (isRadioClicked && data.trim().length() > 0) {
                        Log.e("positioon", "" + position);
                        Log.e("positioon", "" + listPosition);
                        Log.e("Data", "" + data);
                        Log.e("=================", "========================================");
                        // Reads and writes the option at this row's bound position.
                        PollOptionsDto rowNewItem = optionsList.get(position);
                        rowNewItem.setTitle(data);
                        optionsList.set(position, rowNewItem);
                    }
                }
            };
            holder.binding.etOption.addTextChangedListener(holder.textWatcher);

            // Removal is delegated to the listener with the bound position and the "remove"
            // action; any exception it throws is printed, not passed on.
            holder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sellerListener.takeActions(position, "remove");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Any touch on the row closes the edit gate, and ACTION_DOWN asks the listener to
            // start dragging this holder; returning false leaves the event unconsumed.
            holder.rowView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    isRadioClicked = false;
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        mStartDragListener.requestDrag(holder);
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PollOptionsListItemTmplBinding pollOptionsListItemTmplBinding = PollOptionsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(pollOptionsListItemTmplBinding);
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        try {
            // The item moves one step at a time, e.g. from 1 to 3 swaps (1,2) then (2,3), so it
            // lands at 3 and the items at 2 and 3 each shift up by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(optionsList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(optionsList, i, i - 1);
                }
            }
            // Only the move is announced here; sequences and click positions stay stale until
            // onRowClear rebinds.
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        try {
            ViewHolder viewHolder = (ViewHolder) myViewHolder;
            // Greys the row while it is being dragged.
            viewHolder.rowView.setBackgroundColor(context.getResources().getColor(R.color.md_grey_200));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        try {
            ViewHolder viewHolder = (ViewHolder) myViewHolder;
            viewHolder.rowView.setBackgroundColor(Color.WHITE);
            // Restores the row colour and rebinds every row, which renumbers sequences and
            // refreshes the positions captured by the listeners.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Provide a reference to the type of views you are using
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        public PollOptionsListItemTmplBinding binding;
        /**
         * The watcher attached in the last bind, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public ViewHolder(PollOptionsListItemTmplBinding mBinding) {
            super(mBinding.getRoot());
            rowView = mBinding.getRoot();
            this.binding = mBinding;
        }
    }
}
