/*
 * Shows branch locations as rows with a name and address. A row tap reports "BranchDetail" with
 * the position to the SellerListener, and a close control reports "removeJobLocation". The close
 * control is shown and active only after setClickable(true). isClickable starts false, and
 * setClickable does not refresh rows, so the caller must notify for visibility to change.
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

public class JobManagerLocationListAdapter extends RecyclerView.Adapter<JobManagerLocationListAdapter.ViewHolder> {
    private final ArrayList<SellerBranchDto> sellerBranchArrayList;
    private final Context context;
    private final SellerListener sellerListener;
    /**
     * Controls whether the close control is shown and whether its taps are reported; defaults to
     * false.
     */
    private boolean isClickable;

    public JobManagerLocationListAdapter(Context context, ArrayList<SellerBranchDto> sellerBranchArrayList, SellerListener sellerListener) {
        this.context = context;
        this.sellerBranchArrayList = sellerBranchArrayList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return sellerBranchArrayList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JobManagerBranchListItemTmplBinding binding = JobManagerBranchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final SellerBranchDto dto = sellerBranchArrayList.get(position);


            // Visibility is read from the flag at bind time, so rows already bound keep their old
            // state until they are rebound.
            if (this.isClickable) {
                holder.binding.lnClose.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnClose.setVisibility(View.GONE);
            }

            holder.binding.tvBranch.setText(dto.getBranchName());
            // Concatenating with "" turns a null address into the text "null".
            holder.binding.tvAddress.setText("" + dto.getAddress());

            // The job location text is always hidden in this list.
            holder.binding.tvJobLocation.setVisibility(View.GONE);

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Exceptions thrown by the listener are caught and printed, so they do not
                        // escape the click handler.
                        sellerListener.takeActions(position, "BranchDetail");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The flag is checked again at click time, because a visible close control
                        // may belong to a row bound before setClickable(false).
                        if (isClickable) {
                            sellerListener.takeActions(position, "removeJobLocation");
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        public JobManagerBranchListItemTmplBinding binding;

        public ViewHolder(JobManagerBranchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the flag; call notifyDataSetChanged or a similar method afterwards so bound rows
     * update.
     */
    public void setClickable(boolean clickable) {
        this.isClickable = clickable;
    }
}
