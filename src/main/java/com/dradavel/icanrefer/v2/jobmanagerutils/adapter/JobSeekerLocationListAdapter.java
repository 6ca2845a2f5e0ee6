/*
 * Shows a seller's branches as rows with branch name and address, and reports taps to a
 * SellerListener as a row position plus an action string. The adapter reads the caller's ArrayList
 * directly rather than a copy, so the caller must notify the adapter after changing that list.
 * setClickable turns on the remove control for every row. That control's visibility is only
 * applied in onBindViewHolder, so a change needs a rebind to show, while the remove tap itself
 * reads the flag at the moment it happens.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.JobManagerBranchListItemTmplBinding;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class JobSeekerLocationListAdapter extends RecyclerView.Adapter<JobSeekerLocationListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<SellerBranchDto> sellerBranchArrayList;
    private final SellerListener sellerListener;

    /**
     * When true, rows show the lnClose control and its tap is forwarded; it starts false, so a new
     * adapter has no remove control.
     */
    private boolean isClickable = false;

    public JobSeekerLocationListAdapter(Context context, ArrayList<SellerBranchDto> sellerBranchArrayList, SellerListener sellerListener) {
        this.context = context;
        this.sellerBranchArrayList = sellerBranchArrayList;
        this.sellerListener = sellerListener;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        JobManagerBranchListItemTmplBinding binding;

        public ViewHolder(JobManagerBranchListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }

    }

    @Override
    public int getItemCount() {
        return sellerBranchArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            SellerBranchDto sellerBranchDto = sellerBranchArrayList.get(position);

            if (isClickable) {
                holder.binding.lnClose.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnClose.setVisibility(View.GONE);
            }
            holder.binding.tvBranch.setText(sellerBranchDto.getBranchName());
            // Concatenating with an empty string makes the argument a String, so setText always
            // takes its CharSequence overload whatever type getAddress returns.
            holder.binding.tvAddress.setText("" + sellerBranchDto.getAddress());
            // The job location line is hidden in every row of this list.
            holder.binding.tvJobLocation.setVisibility(View.GONE);


            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A row tap asks the listener for the branch detail at the position this
                        // row was bound with.
                        sellerListener.takeActions(position, "BranchDetail");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            holder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The flag is checked again at tap time, so a control still visible from
                        // an earlier bind forwards nothing after setClickable(false).
                        if (isClickable) {
                            sellerListener.takeActions(position, "removePreferredLocation");

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    @NonNull
    @Override
    public JobSeekerLocationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JobManagerBranchListItemTmplBinding binding = JobManagerBranchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


}
