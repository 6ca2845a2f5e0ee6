/*
 * Shows one checkbox per ModuleDto, titled with the module title, checked when isSelected is 1 and
 * enabled when isEnable is 1. A click reports only the position and the adapter's fixed type to
 * the HomeFilterListener. The adapter never writes to the DTOs, so the list owner must update them
 * and rebind for a checkbox to show the stored state.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.JobTypeFilterItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.home.listener.HomeFilterListener;

import java.util.ArrayList;

public class HomeSearchFilterAdapter extends RecyclerView.Adapter<HomeSearchFilterAdapter.ViewHolder>{

    private final Context context;
    private final ArrayList<ModuleDto> jobTypeList;
    private final HomeFilterListener homeFilterListener;
    /**
     * Set once per adapter and passed with every click, so a listener shared by several filter
     * lists can tell which list was clicked.
     */
    private final int type;

    public HomeSearchFilterAdapter(Context context, ArrayList<ModuleDto> jobTypeList, HomeFilterListener homeFilterListener, int type) {
        this.context = context;
        this.jobTypeList = jobTypeList;
        this.homeFilterListener = homeFilterListener;
        this.type = type;
    }

    @Override
    public int getItemCount() {
       return jobTypeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final ModuleDto moduleDto = jobTypeList.get(position);
            holder.binding.cbSelect.setText(moduleDto.getModuleTitle());
            // Any value other than 1 leaves the box unchecked. Setting it on every bind clears
            // whatever state a recycled checkbox carried over.
            holder.binding.cbSelect.setChecked(moduleDto.getIsSelected()==1);

            // A disabled checkbox cannot be clicked, so disabled modules never reach the listener
            // from this row.
            holder.binding.cbSelect.setEnabled(moduleDto.getIsEnable() == 1);

            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking toggles the checkbox on screen at once, while the DTO keeps its old
                    // isSelected until the listener or caller changes it and the row is rebound.
                    homeFilterListener.selectItem(position, type);
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JobTypeFilterItemTmplBinding binding = JobTypeFilterItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public JobTypeFilterItemTmplBinding binding;

        public ViewHolder(JobTypeFilterItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }
}
