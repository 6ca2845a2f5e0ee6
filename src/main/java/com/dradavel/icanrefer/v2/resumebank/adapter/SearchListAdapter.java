/*
 * Shows module titles in a RecyclerView, marks selected ones with an icon, and narrows the rows by
 * a case-insensitive substring of the title. The constructor keeps the caller's list as both the
 * shown rows (dataList) and the unfiltered source (filterList). The Filter from getFilter searches
 * filterList in performFiltering, and publishResults swaps dataList for the matches and redraws.
 * Taps on a row go to the SkillListener with the row's DTO and its index in the currently shown
 * list.
 */
package com.dradavel.icanrefer.v2.resumebank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.SearchListItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> implements Filterable {
    private final Context context;
    /**
     * Rows currently shown; each filter result replaces this list, so getItemCount and binding
     * always follow the latest query.
     */
    private ArrayList<ModuleDto> dataList;
    private final SkillListener skillListener;
    /**
     * Unfiltered source that every query searches; it starts as the same list object as dataList,
     * and filtering never reassigns it except when it is null.
     */
    private List<ModuleDto> filterList;

    public SearchListAdapter(Context context, ArrayList<ModuleDto> dataList,
                             SkillListener skillListener) {
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.skillListener = skillListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ModuleDto> filteredRoles = new ArrayList<>();
                if (filterList == null) {
                    // saves the original data in filterList
                    filterList = new ArrayList<>(dataList);
                }

                // An empty or null query returns the full list held in filterList.
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // Both the query and each title are lowercased, so the match ignores case;
                    // e.g. query "JAV" matches the title "Java Basics".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {

                        if (filterList.get(i).getModuleTitle().toLowerCase().contains(constraint.toString())) {
                            filteredRoles.add(filterList.get(i));
                        }
                    }
                    results.count = filteredRoles.size();
                    results.values = filteredRoles;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A zero-count result gets a fresh empty list, so the adapter shows no rows.
                if (results.count == 0) {
                    dataList = new ArrayList<>();
                } else {
                    // The cast holds because both branches of performFiltering store an ArrayList
                    // here, either filterList or the new match list.
                    dataList = (ArrayList<ModuleDto>) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ModuleDto dto = dataList.get(position);
            holder.binding.tvName.setText(dto.getModuleTitle());
            // A value of 1 shows the selection icon; any other value hides it with INVISIBLE, so
            // the row keeps its layout space.
            if (dto.getIsSelected() == 1) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }
            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The DTO is read again at click time from dataList at the bound position, so
                    // after filtering the listener gets the filtered row and its filtered index.
                    ModuleDto dto = dataList.get(position);
                    skillListener.selectItem(dto, position);
                }
            });

        } catch (Exception e) {
            // Any exception while binding is only printed, leaving the row as far as it was bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchListItemTmplBinding binding = SearchListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SearchListItemTmplBinding binding;

        public ViewHolder(@NonNull SearchListItemTmplBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
