/*
 * Lists modules by title with a selected marker, offers case-insensitive title search through
 * Android's Filter, and passes a tapped module and its position to a SkillListener. dataList is
 * what the rows show, and filterList is the source every search runs against; the constructor
 * points both at the caller's list. performFiltering builds the matching list off the main thread.
 * publishResults then swaps that list into dataList and refreshes every row. Because only dataList
 * is replaced, the source list stays whole across searches.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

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

public class JobUniversityListAdapter extends RecyclerView.Adapter<JobUniversityListAdapter.ViewHolder> implements Filterable {
    private final Context context;
    private final SkillListener skillListener;
    /*
     * filterable
     */
    private ArrayList<ModuleDto> dataList;
    /**
     * Source list scanned by each filter pass; publishResults never replaces it, so clearing the
     * query brings back all rows.
     */
    private List<ModuleDto> filterList;

    public JobUniversityListAdapter(Context context, ArrayList<ModuleDto> dataList, SkillListener skillListener) {
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.skillListener = skillListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ResumeSkillSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull ResumeSkillSearchListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                final List<ModuleDto> list = new ArrayList<>();
                if (filterList == null)
                    filterList = new ArrayList<>(dataList);
                if (constraint == null || constraint.length() == 0) {
                    // restore the full list
                    filterResults.count = filterList.size();
                    // An empty or null query returns the source list itself, not a copy.
                    filterResults.values = filterList;
                } else {
                    // The query is lower-cased once and each title is lower-cased before a
                    // substring test, so the query "Eng" becomes "eng" and matches "Mechanical
                    // Engineering".
                    CharSequence query = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {
                        if (filterList.get(i).getModuleTitle().toLowerCase().contains(query.toString())) {
                            list.add(filterList.get(i));
                        }
                    }
                    filterResults.count = list.size();
                    filterResults.values = list;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A zero count installs a new empty list instead of using results.values.
                dataList = results.count == 0 ? new ArrayList<ModuleDto>() : (ArrayList<ModuleDto>) results.values;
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
            ModuleDto moduleDto = dataList.get(position);
            holder.binding.tvName.setText(moduleDto.getModuleTitle());
            // Only the value 1 counts as selected; INVISIBLE rather than GONE keeps the marker's
            // space, so titles line up whether or not a row is selected.
            if (moduleDto.getIsSelected() == 1) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }

            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The module is read again at tap time from the current dataList, at the
                    // position this row was bound with.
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
        ResumeSkillSearchListItemTmplBinding binding = ResumeSkillSearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
