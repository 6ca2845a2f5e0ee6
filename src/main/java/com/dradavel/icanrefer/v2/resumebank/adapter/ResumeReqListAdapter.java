/*
 * Shows RequirementDto items by product name in a RecyclerView, marks selected ones, and reports
 * taps to a ReqListener. filterList holds the full source and dataList the rows on screen. Both
 * start as the same list, but the filter replaces dataList with another list instead of changing
 * it, so filterList keeps every item across searches. Matching is a lower-case substring test on
 * the product name.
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
import com.dradavel.icanrefer.v2.resumebank.dto.RequirementDto;
import com.dradavel.icanrefer.v2.resumebank.listener.ReqListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to handle resume requirement list.
 */

public class ResumeReqListAdapter extends RecyclerView.Adapter<ResumeReqListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private ArrayList<RequirementDto> dataList;
    /**
     * Full source for filtering, rebuilt from dataList if it is null.
     */
    private List<RequirementDto> filterList;
    private final ReqListener reqListener;

    public ResumeReqListAdapter(Context context, ArrayList<RequirementDto> dataList, ReqListener reqListener) {
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.reqListener = reqListener;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<RequirementDto> filteredList = new ArrayList<>();

                if (filterList == null) filterList = new ArrayList<>(dataList);

                if (constraint == null || constraint.length() == 0) {

                    // An empty constraint returns the full source list.
                    results.count = filterList.size();
                    // A copy, so the shown list and the source are separate objects after an empty
                    // query.
                    results.values = new ArrayList<>(filterList);

                } else {
                    // Both sides are lower-cased with the default locale. Example: "Java" becomes
                    // "java" and matches "Senior JAVA dev".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {

                        if (filterList.get(i).getProductName().toLowerCase().contains(constraint.toString())) {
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
                // Runs on the UI thread. A zero count installs an empty list, so getItemCount
                // returns 0, and the whole list is redrawn.
                dataList = (results.count == 0) ? new ArrayList<>() : (ArrayList<RequirementDto>) results.values;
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
            RequirementDto requirementDto = dataList.get(position);
            viewHolder.binding.tvName.setText(requirementDto.getProductName());

            // Only an isSelected value of 1 shows the tick. INVISIBLE keeps the tick's space so
            // that rows line up.
            if (requirementDto.getIsSelected() == 1)
                viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
            else
                viewHolder.binding.ivSelect.setVisibility(View.INVISIBLE);

            viewHolder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up again at tap time in the current dataList, using the
                    // position bound here.
                    RequirementDto requirementDto = dataList.get(position);
                    reqListener.selectItem(requirementDto, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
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
