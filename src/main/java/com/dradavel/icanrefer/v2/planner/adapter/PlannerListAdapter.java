/*
 * Shows a list of PlannerListDto rows in a RecyclerView using view binding, styling each row by
 * its status and picking its time and date fields by the adapter's type value. onCreateViewHolder
 * inflates the item layout into a ViewHolder, and onBindViewHolder fills that holder from the
 * shared list at the given position. A tap on a row's main layout passes that row's dto to the
 * PlannerListener. getItemCount reads the same list, so the list drives both the row count and the
 * content.
 */
package com.dradavel.icanrefer.v2.planner.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.PlannerListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.planner.dto.PlannerListDto;
import com.dradavel.icanrefer.v2.planner.listener.PlannerListener;

import java.util.ArrayList;
import java.util.Calendar;

public class PlannerListAdapter extends RecyclerView.Adapter<PlannerListAdapter.ViewHolder> {
    Context context;
    private final ArrayList<PlannerListDto> dataList;
    private final PlannerListener plannerListener;
    /**
     * Display mode: 1 shows the time view and takes the date from startDate, while any other value
     * hides the time view and takes the date from startDt.
     */
    private final int type;

    /**
     * The caller's list is stored by reference, not copied, so rows added or removed outside only
     * show after the caller sends the usual adapter notify calls.
     */
    public PlannerListAdapter(Context context, ArrayList<PlannerListDto> dataItems, PlannerListener plannerListener, int type) {
        this.context = context;
        this.dataList = dataItems;
        this.plannerListener = plannerListener;
        this.type = type;
    }

    @NonNull
    @Override
    public PlannerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlannerListItemTmplBinding binding;
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the root's layout params are resolved against it.
        binding = PlannerListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlannerListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlannerListAdapter.ViewHolder holder, final int position) {
        try {
            // position is the index at bind time, and every view below is filled from this one
            // dto.
            final PlannerListDto dto = dataList.get(position);

            // An unparseable or missing start date does not stop binding of this row
            Calendar c = Calendar.getInstance();
            // The results of both parse calls are discarded, and a parse failure is only logged.
            try {
                AppConstant.appDateFormat.parse(AppConstant.appDateFormat.format(c.getTime()));
                AppConstant.appDateFormat.parse(dto.getStartDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Status=1 Completed (struck through in red), Status=2 Missed (grey)
            if (dto.getStatus() == 1) {
                holder.binding.tvTitle.setBackground(null);
                holder.binding.tvDescription.setBackground(null);
                holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.error_color));
                holder.binding.tvDescription.setTextColor(context.getResources().getColor(R.color.error_color));
                // OR adds the strike-through bit and keeps the other paint flags, such as
                // anti-aliasing, as they were.
                holder.binding.tvTitle.setPaintFlags(holder.binding.tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvDescription.setPaintFlags(holder.binding.tvDescription.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // AND with the inverted bit clears only strike-through, so a recycled view bound
                // earlier with status 1 loses its line.
                holder.binding.tvTitle.setPaintFlags(holder.binding.tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvDescription.setPaintFlags(holder.binding.tvDescription.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                if (dto.getStatus() == 2) {
                    holder.binding.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.drawable_line));
                    holder.binding.tvDescription.setBackground(context.getResources().getDrawable(R.drawable.drawable_line));
                    holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.md_grey_900));
                    holder.binding.tvDescription.setTextColor(context.getResources().getColor(R.color.md_grey_900));
                } else {
                    // Any status other than 1 or 2, for example the default 0, gets no background,
                    // a black title and a dark grey description.
                    holder.binding.tvTitle.setBackground(null);
                    holder.binding.tvDescription.setBackground(null);
                    holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    holder.binding.tvDescription.setTextColor(context.getResources().getColor(R.color.md_grey_900));
                }
            }

            // When the time string is null or blank the view is hidden.
            if (type == 1) {
                holder.binding.tvTime.setVisibility(View.VISIBLE);
                if (dto.getStartDtTIme() != null && dto.getStartDtTIme().trim().length() > 0) {
                    holder.binding.tvTime.setVisibility(View.VISIBLE);
                    holder.binding.tvTime.setText(dto.getStartDtTIme().trim());
                } else {
                    holder.binding.tvTime.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvTime.setVisibility(View.GONE);
            }

            // A title of only spaces counts as empty, and shown text is trimmed, so "  Call  "
            // displays as "Call".
            if (dto.getTitle() != null && dto.getTitle().trim().length() > 0) {
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText(dto.getTitle().trim());
            } else {
                // INVISIBLE still reserves the title's space in the layout, while GONE, used for
                // the description, date and time, removes the view from it.
                holder.binding.tvTitle.setVisibility(View.INVISIBLE);
            }

            if (dto.getDescription() != null && dto.getDescription().trim().length() > 0) {
                holder.binding.tvDescription.setVisibility(View.VISIBLE);
                holder.binding.tvDescription.setText(dto.getDescription().trim());
            } else {
                holder.binding.tvDescription.setVisibility(View.GONE);
            }

            if (type == 1) {
                // Type 1 reads startDate and other types read startDt, with the same null-or-blank
                // check on both.
                if (dto.getStartDate() != null && dto.getStartDate().trim().length() > 0) {
                    holder.binding.tvDate.setVisibility(View.VISIBLE);
                    holder.binding.tvDate.setText(dto.getStartDate().trim());
                } else {
                    holder.binding.tvDate.setVisibility(View.GONE);
                }
            } else {
                if (dto.getStartDt() != null && dto.getStartDt().trim().length() > 0) {
                    holder.binding.tvDate.setVisibility(View.VISIBLE);
                    holder.binding.tvDate.setText(dto.getStartDt().trim());
                } else {
                    holder.binding.tvDate.setVisibility(View.GONE);
                }
            }
            // Each bind sets a new listener in place of the old one, and the listener looks up
            // dataList at the captured position when the tap happens.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlannerListDto dto = dataList.get(position);
                    plannerListener.handleItem(dto);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the shared list at the moment RecyclerView asks.
        return dataList.size();
    }

    /**
     * Holds the generated binding so bind code can reach the row's views as fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public PlannerListItemTmplBinding binding;

        public ViewHolder(PlannerListItemTmplBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
