/*
 * Backs the currency ListView and supplies a Filter that narrows it by currency symbol. Two list
 * fields share the work: filterList keeps the full source list, while dataList is what getCount,
 * getView and getItemAtPosition read, and each filter pass replaces dataList with its result. Rows
 * show the symbol in one text view and hide the other. Matches are rebuilt as new CurrencyDto
 * objects copying four fields instead of reusing the source items.
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * This is an custom adapter for listview
 */

public class CurrencyAdapter extends ArrayAdapter<CurrencyDto> {

    private final Context context;
    /**
     * Starts as the same list object as filterList; publishResults swaps it for the result of each
     * filter pass.
     */
    private ArrayList<CurrencyDto> dataList;
    private String countryLocalized;
    /**
     * Filtering never reassigns this, so every query, even one typed after a narrower one, is
     * matched against the full source list.
     */
    private ArrayList<CurrencyDto> filterList;
    private final PreferenceHelper preferenceHelper;
    ViewHolder holder = null;

    public CurrencyAdapter(Context context, int textViewResourceId, ArrayList<CurrencyDto> dataList) {
        super(context, textViewResourceId, dataList);
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.countryLocalized = countryLocalized;

        this.preferenceHelper = new PreferenceHelper(context);
    }

    /**
     * Overrides ArrayAdapter's count so the ListView sizes itself from dataList, which shrinks
     * after filtering, not from the list given to the superclass.
     */
    public int getCount() {
        return dataList.size();
    }


    public Filter getFilter() {
        // A new Filter is built on each call; Filter.filter runs performFiltering off the main
        // thread and publishResults on it.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<CurrencyDto> tempList = new ArrayList<>();

                if (filterList == null)
                    filterList = new ArrayList<>(dataList);

                if (constraint == null || constraint.length() == 0) {
                    // An empty query returns the full source list in filterList.
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                } else {
                    // Lower-casing both sides makes the match case-insensitive: query "us" matches
                    // symbol "USD" because "usd" contains "us".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {
                        String countryName = filterList.get(i).getCurrencySymbol();
                        if (countryName.toLowerCase().contains(constraint.toString())) {
                            CurrencyDto dto = new CurrencyDto();
                            dto.setCurrencyId(filterList.get(i).getCurrencyId());
                            dto.setCurrencySymbol(filterList.get(i).getCurrencySymbol());
                            dto.setMinAmount(filterList.get(i).getMinAmount());
                            dto.setDefaultAmount(filterList.get(i).getDefaultAmount());
                            tempList.add(dto);
                        }
                    }
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // When nothing matches, dataList becomes the empty result so no rows are shown.
                dataList = (ArrayList<CurrencyDto>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Reads dataList, so a position taken from the filtered ListView maps to the filtered item.
     */
    public CurrencyDto getItemAtPosition(int position) {
        return dataList.get(position);
    }

    public View getView(final int position, View view, ViewGroup parent) {

        // Rows are inflated once and then reused; the holder stored in the view's tag saves
        // repeated findViewById calls on recycled views.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.country_list_tmpl_item, null);
            holder = new ViewHolder();
            holder.lnMain = view.findViewById(R.id.ln_main);
            holder.tvCountry = view.findViewById(R.id.tv_country);
            holder.tvCountryCode = view.findViewById(R.id.tv_country_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final CurrencyDto dto = dataList.get(position);
        holder.tvCountry.setText(dto.getCurrencySymbol());
        // The second text view is hidden on every bind, so reused rows never show it.
        holder.tvCountryCode.setVisibility(View.GONE);

        return view;
    }

    private class ViewHolder {
        private LinearLayout lnMain;
        private TextView tvCountry;
        private TextView tvCountryCode;
    }

}
