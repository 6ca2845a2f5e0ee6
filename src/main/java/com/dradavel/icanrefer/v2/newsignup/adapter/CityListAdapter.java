/*
 * Shows a searchable list of cities in a RecyclerView and hands the tapped city to a CityListener.
 * dataList holds the rows on screen and filterList the full list the search runs against; both
 * start as the same list. getFilter matches city names against filterList without regard to case,
 * then swaps dataList and redraws every row. A row shows its mark when the city's isSelected is 1.
 */
package com.dradavel.icanrefer.v2.newsignup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.SearchListItemTmplBinding;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.dradavel.icanrefer.v2.newsignup.listener.CityListener;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * Rows now on screen. Each published filter result replaces this reference rather than editing
     * the list, so it may point at filterList itself or at a new filtered list.
     */
    private ArrayList<NewCityDto> dataList;
    // Full, unfiltered list the search runs against
    private List<NewCityDto> filterList;

    /**
     * Gets the tapped city; the adapter never changes isSelected itself, so selection state comes
     * from whoever owns the city objects.
     */
    private final CityListener  skillListener;

    /**
     * Both fields get the same list reference, so until the first filter runs, the shown rows and
     * the search source are one object.
     */
    public CityListAdapter(Context context, ArrayList<NewCityDto> dataList, CityListener skillListener) {
        this.context         = context;
        this.dataList        = dataList;
        this.filterList      = dataList;
        this.skillListener   = skillListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<NewCityDto> filterListArray = new ArrayList<>();

                if (filterList == null) {
                    filterList = new ArrayList<>(dataList);
                }

                // Runs on a background thread. An empty query hands back the full source list
                // itself, which brings every row back.
                if (constraint == null || constraint.length() == 0) {
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                } else {
                    // Both sides are lowercased with the default locale before a substring match,
                    // so typing "DEL" matches "New Delhi".
                    CharSequence charSequence = constraint.toString().toLowerCase();

                    for (int i = 0; i < filterList.size(); i++) {
                        String data = filterList.get(i).getCityName();

                        if (data.toLowerCase().contains(charSequence.toString())) {
                            filterListArray.add(filterList.get(i));
                        }
                    }

                    filterResults.count = filterListArray.size();
                    filterResults.values = filterListArray;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. An empty result becomes a fresh empty list. The cast
                // holds because both branches above produce an ArrayList.
                if(filterResults.count == 0) {
                    dataList = new ArrayList<>();
                } else {
                    dataList = (ArrayList<NewCityDto>) filterResults.values;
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {

            final NewCityDto dto = dataList.get(position);
            holder.binding.tvName.setText(dto.getCityName());

            // Both branches are needed because holders are recycled. INVISIBLE keeps the mark's
            // space, so names stay aligned whether or not a row is selected.
            if (dto.getIsSelected() == 1){
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }

            // Set on every bind, so a recycled row drops the listener it had for an earlier city.
            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the city captured when the row was bound, so the click goes to the
                    // city that row shows.
                    final NewCityDto newDto = dto;
                    skillListener.selectItem(newDto);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        SearchListItemTmplBinding binding = SearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding, so binding a row needs no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SearchListItemTmplBinding binding;

        public ViewHolder(@NonNull SearchListItemTmplBinding binding) {
            super       (binding.getRoot());
            this.binding = binding;
        }
    }
}
