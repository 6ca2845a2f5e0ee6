/*
 * Shows client company records in a RecyclerView, one row per entry, with the company title and a
 * status label, and passes row taps to a SellerListener. onCreateViewHolder inflates a row binding
 * and the ViewHolder keeps it. onBindViewHolder then fills that binding from the list entry at the
 * given position. The list is the caller's own object, so getItemCount and onBindViewHolder read
 * whatever it holds at the moment they run.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.CompaniesListItemTmplBinding;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ClientCompanyDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerColorCodeDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class CompaniesListAdapter extends RecyclerView.Adapter<CompaniesListAdapter.ViewHolder> {

    private  final Context context;
    /**
     * Stored by reference rather than copied, so the caller's later changes to the list only
     * appear once the adapter is notified of them.
     */
    private final ArrayList<ClientCompanyDto> sellerArrayList;
    private final SellerListener sellerListener;
    private final ArrayList<SellerColorCodeDto> sellerColorCodeDtoArrayList;
    private final PreferenceHelper preferenceHelper;
    private final int languageId;

    public CompaniesListAdapter(Context context, ArrayList<ClientCompanyDto> sellerArrayList, SellerListener sellerListener, ArrayList<SellerColorCodeDto> sellerColorCodeDtoArrayList) {
        this.context = context;
        this.sellerArrayList = sellerArrayList;
        this.sellerListener = sellerListener;
        this.sellerColorCodeDtoArrayList = sellerColorCodeDtoArrayList;

        // Reads "languageId" from shared preferences once, at construction, so a later change in
        // the preference does not reach this adapter instance.
        preferenceHelper = new PreferenceHelper(context);
        languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
    }

    @Override
    public int getItemCount() {
        return sellerArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompaniesListAdapter.ViewHolder holder, int position) {
        try {

            // If position is out of range, get throws. The outer catch logs the error, and the row
            // keeps whatever the recycled holder showed before.
            ClientCompanyDto dto = sellerArrayList.get(position);
            holder.binding.tvCompanyTitle.setText(dto.getSellerTitle());

            // Status values 0 to 4 show the label with the record's own status title, and any
            // other value hides it. Visibility is set on every path because holders are recycled,
            // so a label hidden for an earlier row would otherwise stay hidden.
            if(dto.getStatus()==0)
            {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(dto.getStatusTitle());
            }
            else if(dto.getStatus()==1)
            {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(dto.getStatusTitle());
            }
            else if(dto.getStatus()==2)
            {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(dto.getStatusTitle());
            }
            else if(dto.getStatus()==3)
            {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(dto.getStatusTitle());
            }
            else if(dto.getStatus()==4)
            {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(dto.getStatusTitle());
            }
            else
            {
                holder.binding.tvStatus.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind. It reports the position captured at bind
            // time, with the action "Edit", to sellerListener. Any exception thrown by the
            // listener is logged here instead of reaching the click dispatcher.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sellerListener.takeActions(position, "Edit");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }//onBindViewHolder

    @NonNull
    @Override
    public CompaniesListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CompaniesListItemTmplBinding binding = CompaniesListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }//onCreateViewHolder

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CompaniesListItemTmplBinding binding;
        /**
         * Keeps the generated binding so onBindViewHolder reaches the row's views directly,
         * without lookups.
         */
        public ViewHolder(CompaniesListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }//ViewHolder
}
