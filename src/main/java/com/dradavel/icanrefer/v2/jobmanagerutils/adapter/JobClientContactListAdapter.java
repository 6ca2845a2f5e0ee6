/*
 * Lists client contacts with a name, an active/inactive label and a select checkbox, and filters
 * them by name. dataList is what the rows show. filterList is the source for filtering and starts
 * as the same list object. performFiltering scans filterList case-insensitively, and
 * publishResults replaces dataList and refreshes every row. Taps on active contacts go to
 * ClientContactListener.selectItem, and edit taps go to SellerListener as "Edit"; both pass
 * positions in the current, possibly filtered, dataList.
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

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.JobClientContactSearchListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.ClientContactListener;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.List;

public class JobClientContactListAdapter extends RecyclerView.Adapter<JobClientContactListAdapter.ViewHolder> implements Filterable {

    /**
     * Reassigned by publishResults, so it may hold a filtered subset, a new empty list, or
     * filterList itself.
     */
    private ArrayList<ClientContactDto> dataList;
    private final Context context;
    /**
     * The full list searched by each filter pass; it is never replaced by filter results.
     */
    private List<ClientContactDto> filterList;
    private final ClientContactListener clientContactListener;
    private final SellerListener sellerListener;


    public JobClientContactListAdapter(Context context, ArrayList<ClientContactDto> dataList, ClientContactListener clientContactListener, SellerListener sellerListener) {
        this.dataList = dataList;
        this.context = context;
        this.filterList = dataList;
        this.clientContactListener = clientContactListener;
        this.sellerListener = sellerListener;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JobClientContactSearchListItemTmplBinding binding = JobClientContactSearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClientContactDto rowItem = dataList.get(position);

            holder.binding.tvName.setText(rowItem.getName());

            // Only status 1 counts as active; any other value shows the inactive label in red,
            // hides the checkbox and shows the lock icon.
            if (rowItem.getStatus() == 1) {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(context.getResources().getString(R.string.active));
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.button_color));
                holder.binding.cbSelect.setVisibility(View.VISIBLE);
                holder.binding.ivLock.setVisibility(View.GONE);
            } else {
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(context.getResources().getString(R.string.inactive));
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.md_red_700));
                holder.binding.cbSelect.setVisibility(View.GONE);
                holder.binding.ivLock.setVisibility(View.VISIBLE);
            }
            // The checked state is set from isSelected on every bind, so a recycled holder never
            // keeps another row's check.
            holder.binding.cbSelect.setChecked(rowItem.getIsSelected() == 1);

            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checkbox and the card both select only active contacts. This adapter
                    // never changes isSelected, so the box's own toggle lasts only until the next
                    // bind re-reads the value.
                    if (rowItem.getStatus() == 1) {
                        ClientContactDto item = dataList.get(position);
                        clientContactListener.selectItem(item, position);
                    }
                }
            });

            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rowItem.getStatus() == 1) {
                        ClientContactDto item = dataList.get(position);
                        clientContactListener.selectItem(item, position);
                    }
                }
            });

            holder.binding.lnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit is reported whatever the contact's status is.
                    sellerListener.takeActions(position, "Edit");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();      // Holds the results of a filtering operation in values
                ArrayList<ClientContactDto> filteredList = new ArrayList<>();

                if (filterList == null) {
                    // Fallback copy when no source list is set; the constructor normally sets
                    // filterList, so this rarely runs.
                    filterList = new ArrayList<>(dataList);
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {
                    // set the Original result to return
                    results.count = filterList.size();
                    // An empty or null constraint returns filterList itself, so after publishing,
                    // dataList and filterList are the same object again.
                    results.values = filterList;
                } else {
                    // Matching is a case-insensitive substring test: "ALPHA" becomes "alpha" and
                    // matches both "Alphabet Ltd" and "Team Alpha".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {
                        // A contact with a null name throws here.
                        String data = filterList.get(i).getName();
                        if (data.toLowerCase().contains(constraint.toString())) {
                            filteredList.add(filterList.get(i));
                        }
                    }
                    // set the Filtered result to return
                    results.count = filteredList.size();
                    results.values = filteredList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.count == 0) {
                    // A count of zero gives a fresh empty list, so the rows clear instead of
                    // showing stale results.
                    dataList = new ArrayList<>();
                } else {
                    // The cast holds because values is either the ArrayList built above or
                    // filterList, which was set from an ArrayList.
                    dataList = (ArrayList<ClientContactDto>) results.values;
                }

                // Every row is rebound, because the whole list may have changed.
                notifyDataSetChanged();

            }

        };
    }

    /**
     * Holds the generated binding for direct access to views while binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public JobClientContactSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull JobClientContactSearchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
