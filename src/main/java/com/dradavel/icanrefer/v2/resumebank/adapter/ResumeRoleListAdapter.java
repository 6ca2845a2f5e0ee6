/*
 * Shows ModuleDto items by title in a RecyclerView, marks selected ones, and reports taps to a
 * SkillListener; SpecializationSearchActivity uses it for its specialization list. filterList
 * keeps the full list while dataList holds the rows shown. The filter swaps dataList for a new
 * list, so the source survives narrowing. Titles match by lower-case substring.
 */
package com.dradavel.icanrefer.v2.resumebank.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.ResumeSkillSearchListItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to handle a filterable list of module items.
 */

public class ResumeRoleListAdapter extends RecyclerView.Adapter<ResumeRoleListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private ArrayList<ModuleDto> dataList;
    /**
     * The same list object as dataList at construction, which is kept as the full source for
     * filtering.
     */
    private List<ModuleDto> filterList;
    private final SkillListener skillListener;

    public ResumeRoleListAdapter(Context context, ArrayList<ModuleDto> dataList, SkillListener skillListener) {
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.skillListener = skillListener;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ModuleDto> filteredList = new ArrayList<>();

                if (filterList == null) filterList = new ArrayList<>(dataList);

                if (constraint == null || constraint.length() == 0) {

                    // With no constraint the full source list is returned.
                    results.count = filterList.size();
                    // This passes back filterList itself, not a copy, so after an empty query is
                    // published dataList and filterList are the same object again.
                    results.values = filterList;

                } else {
                    // Example: "Eng" becomes "eng" and matches "Software Engineering" but not
                    // "Finance", so results.count is 1.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {

                        if (filterList.get(i).getModuleTitle().toLowerCase().contains(constraint.toString())) {
                            filteredList.add(filterList.get(i));

                        }
                    }

                    results.count = filteredList.size();
                    results.values = filteredList;
                }
                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A zero count installs a new empty list, so the activity's onFilterComplete sees
                // getItemCount return 0 and shows its no-data view.
                dataList = (results.count == 0) ? new ArrayList<>() : (ArrayList<ModuleDto>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        try {
            ModuleDto moduleDto = dataList.get(position);
            viewHolder.binding.tvName.setText(moduleDto.getModuleTitle());

            // Only an isSelected value of 1 shows the tick. INVISIBLE keeps its space in the row.
            if (moduleDto.getIsSelected() == 1)
                viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
            else
                viewHolder.binding.ivSelect.setVisibility(View.INVISIBLE);

            viewHolder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dataList is read at tap time, so after a filter the bound position indexes
                    // the filtered list.
                    ModuleDto moduleDto = dataList.get(position);
                    skillListener.selectItem(moduleDto, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the same item layout as ResumeReqListAdapter, inflated without attaching to the
        // parent.
        ResumeSkillSearchListItemTmplBinding listItemTmplBinding = ResumeSkillSearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(listItemTmplBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ResumeSkillSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull ResumeSkillSearchListItemTmplBinding listItemTmplBinding) {
            super(listItemTmplBinding.getRoot());
            binding = listItemTmplBinding;
        }
    }
}
