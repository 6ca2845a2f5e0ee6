/*
 * Lists seller branches in RecyclerView rows with name, address and a check mark, and forwards
 * taps to a SellerListener as the "MultiSelect" action with the row position. The check mark
 * reflects each entry's isSelected only when the row is bound; the adapter never changes that
 * flag, so a new state appears after the data is updated and the row bound again. The list is held
 * by reference, not copied.
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.SellerCompanyListItemTmplBinding;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class SellerCompanyListAdapter extends RecyclerView.Adapter<SellerCompanyListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SellerBranchDto> sellerBranchArrayList;
    private final SellerListener sellerListener;


    public SellerCompanyListAdapter(Context context, ArrayList<SellerBranchDto> sellerBranchArrayList, final SellerListener sellerListener) {
        this.context = context;
        this.sellerBranchArrayList = sellerBranchArrayList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return sellerBranchArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final SellerBranchDto dto = sellerBranchArrayList.get(position);
            holder.binding.tvBranch.setText(dto.getBranchName());
            holder.binding.tvAddress.setText(dto.getAddress());

            // Only 1 shows the mark; INVISIBLE keeps its space, so a row's layout is the same
            // whether selected or not.
            if (dto.getIsSelected() == 1) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The listener tells actions apart by this string;
                        // ClientContactListAdapter sends "Edit" through the same method.
                        sellerListener.takeActions(position, "MultiSelect");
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself.
        final SellerCompanyListItemTmplBinding binding = SellerCompanyListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SellerCompanyListItemTmplBinding binding;

        public ViewHolder(SellerCompanyListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
