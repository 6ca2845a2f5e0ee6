/*
 * Keeps two lists. fullList is a copy taken at construction, and the filter always searches it.
 * dataList starts as the caller's list and is replaced by each filter result. getCount, getItem
 * and getView read dataList, so after filtering, positions refer to the filtered rows. Rows are
 * inflated from the given layout and their views cached in a ViewHolder.
 */
package com.dradavel.icanrefer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.CountryDto;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searchable country list: each row shows the country name (localised when a language is set)
 * and, unless only names are wanted, its dial code. The filter matches the name or the code.
 */
public class CountryAdapter extends ArrayAdapter<CountryDto> {

    private final Context context;
    private final int resource;
    private final ArrayList<CountryDto> fullList;
    private ArrayList<CountryDto> dataList;
    private final boolean localized;
    private final boolean nameOnly;

    public CountryAdapter(Context context, int resource, ArrayList<CountryDto> dataList, String countryLocalized, boolean countryName) {
        super(context, resource, dataList);
        this.context = context;
        this.resource = resource;
        // Because this is a separate list, later changes to the caller's list do not reach the
        // filter.
        this.fullList = new ArrayList<>(dataList);
        this.dataList = dataList;
        // Any non-blank string turns localisation on; its value is not used beyond that.
        this.localized = countryLocalized != null && countryLocalized.trim().length() > 0;
        this.nameOnly = countryName;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CountryDto getItem(int position) {
        return dataList.get(position);
    }

    public CountryDto getItemAtPosition(int position) {
        return dataList.get(position);
    }

    private String displayName(CountryDto dto) {
        // Falls back to the English name when localisation is off or the localised name is null or
        // blank.
        if (localized && dto.getLocalizedName() != null && dto.getLocalizedName().trim().length() > 0) {
            return dto.getLocalizedName();
        }
        return dto.getCountryName();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<CountryDto> matches = new ArrayList<>();
                // Matching ignores case by lowercasing both sides with Locale.ROOT. The code is
                // compared as stored, so a query of "44" matches any code containing 44.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (CountryDto dto : fullList) {
                    String name = displayName(dto) == null ? "" : displayName(dto).toLowerCase(Locale.ROOT);
                    String english = dto.getCountryName() == null ? "" : dto.getCountryName().toLowerCase(Locale.ROOT);
                    String code = dto.getCountryCode() == null ? "" : dto.getCountryCode();
                    // An empty or null query keeps every country. Otherwise a match on the
                    // displayed name, the English name or the code is enough.
                    if (query.length() == 0 || name.contains(query) || english.contains(query) || code.contains(query)) {
                        matches.add(dto);
                    }
                }
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing dataList rather than editing it leaves fullList intact, so a shorter
                // query later can bring rows back.
                dataList = (ArrayList<CountryDto>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(resource, parent, false);
            holder = new ViewHolder();
            holder.tvCountry = view.findViewById(R.id.tv_country);
            holder.tvCountryCode = view.findViewById(R.id.tv_country_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CountryDto dto = dataList.get(position);
        holder.tvCountry.setText(displayName(dto));
        if (nameOnly) {
            // GONE also frees the code column's space, so the name can use the full row.
            holder.tvCountryCode.setVisibility(View.GONE);
        } else {
            holder.tvCountryCode.setVisibility(View.VISIBLE);
            holder.tvCountryCode.setText(dto.getCountryCode());
        }
        return view;
    }

    private static class ViewHolder {
        private TextView tvCountry;
        private TextView tvCountryCode;
    }
}
