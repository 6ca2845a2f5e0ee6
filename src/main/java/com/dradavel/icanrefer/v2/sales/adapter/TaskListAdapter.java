/*
 * Binds a list of tasks into RecyclerView rows, each inflated from TaskListItemTmplBinding and
 * held by ViewHolder. onBindViewHolder shows the task type, an "@"-prefixed date, notes with
 * read-more handling and a status. Each of the last three is hidden when blank. Tapping a row
 * reports its position to SellerListener with the action "Details".
 */
package com.dradavel.icanrefer.v2.sales.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.TaskListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.sales.dto.TaskDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

/* Purpose: Task list adapter.*/


public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept as the caller's list without copying, so its size and contents drive every bind.
     */
    private final ArrayList<TaskDto> taskList;
    private final SellerListener sellerListener;

    public TaskListAdapter(Context context, ArrayList<TaskDto> taskList,
                           SellerListener sellerListener) {
        this.context = context;
        this.taskList = taskList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {
            // A one-based index marks the last row: with 4 tasks, position 3 gives i = 4, which
            // matches getItemCount().
            int i = position + 1;
            boolean checkHeight = false;
            if (i == getItemCount()) {
                checkHeight = true;
            }

            if (checkHeight) {
                // Only the last row gets 72dp of bottom margin, scaled by system density (72 × 3.0
                // = 216 px). Every other row is reset to 0 so recycled holders lose the gap.
                CommonClass.setBottomMargin(holder.itemView, (int) (72 * Resources.getSystem().getDisplayMetrics().density));
            } else {
                CommonClass.setBottomMargin(holder.itemView, 0);
            }

            // List data
            TaskDto rowItem = taskList.get(position);
            // The task type title is set without a blank check, unlike the fields below.
            holder.binding.tvTaskName.setText(rowItem.getTaskTypeTitle());

            if (rowItem.getTaskDate() != null && rowItem.getTaskDate().trim().length() > 0) {
                holder.binding.tvCreatedDate.setVisibility(View.VISIBLE);
                // The date is prefixed with "@ ", so a date text d displays as "@ d".
                holder.binding.tvCreatedDate.setText("@ " + rowItem.getTaskDate());
            } else {
                holder.binding.tvCreatedDate.setVisibility(View.GONE);
            }
            if (rowItem.getNotes() != null && rowItem.getNotes().trim().length() > 0) {
                holder.binding.lnNotes.setVisibility(View.VISIBLE);
                // A new ReadMoreOption is built for each bind that has notes, and it applies to
                // tvNotes with the full notes text.
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                readMoreOption.addReadMoreTo(holder.binding.tvNotes, rowItem.getNotes());
            } else {
                holder.binding.lnNotes.setVisibility(View.GONE);
            }
            if (rowItem.getStatusTitle() != null && rowItem.getStatusTitle().trim().length() > 0) {
                holder.binding.lnStatusView.setVisibility(View.VISIBLE);
                // The status is trimmed before display, so surrounding spaces in the title never
                // show.
                holder.binding.tvStatus.setText(rowItem.getStatusTitle().trim());
            } else {
                holder.binding.lnStatusView.setVisibility(View.GONE);
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the position captured at bind time along with the action
                    // name "Details".
                    sellerListener.takeActions(position, "Details");
                }
            });

        } catch (Exception ex) {
            // Any exception during binding is printed and swallowed, so the row may stay partly
            // filled.
            ex.printStackTrace();
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching to the parent, because RecyclerView attaches the row view
        // itself.
        TaskListItemTmplBinding Itembinding = TaskListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(Itembinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TaskListItemTmplBinding binding;

        ViewHolder(TaskListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
