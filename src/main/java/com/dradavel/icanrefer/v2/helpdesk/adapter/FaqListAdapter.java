/*
 * Shows help-desk FAQ entries in a RecyclerView, one row per FAQDto in the list given to the
 * constructor. onCreateViewHolder inflates a row binding, which the ViewHolder keeps.
 * onBindViewHolder sets the row's title and passes its HTML-parsed description to a ReadMoreOption
 * built from resource labels and colours. The adapter stores the caller's list reference rather
 * than a copy, so rows and item count follow whatever the caller puts in that list.
 */
package com.dradavel.icanrefer.v2.helpdesk.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.FaqListItemTmplBinding;
import com.dradavel.icanrefer.v2.helpdesk.dto.FAQDto;

import java.util.ArrayList;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder>{
    private final ArrayList<FAQDto> faqList;
    private final Context context;

    public FaqListAdapter(Context _context, ArrayList<FAQDto> _faqList) {
        this.context = _context;
        this.faqList = _faqList;
    }

    @NonNull
    @Override
    public FaqListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FaqListItemTmplBinding binding = FaqListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new FaqListAdapter.ViewHolder(binding);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(@NonNull FaqListAdapter.ViewHolder holder, int position) {
        try{
            FAQDto rowItem = faqList.get(position);
            holder.binding.tvTitle.setText(rowItem.getTitle());
            // A new ReadMoreOption is built on every bind, with 180 and 2 as its text-length
            // arguments, underlined link-coloured labels from resources, and expand animation
            // turned off.
            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                    .textLength(180, 2)
                    .moreLabel(context.getResources().getString(R.string.see_more))
                    .lessLabel(context.getResources().getString(R.string.see_less))
                    .moreLabelColor(context.getResources().getColor(R.color.link_color))
                    .lessLabelColor(context.getResources().getColor(R.color.link_color))
                    .labelUnderLine(true)
                    .expandAnimation(false)
                    .build();
            // A null description clears the row's description so no recycled value is left behind.
            if (rowItem.getDescription() == null) {
                holder.binding.tvDescription.setText("");
            } else {
                // The raw text is trimmed before HTML parsing, so leading or trailing whitespace
                // in the stored markup never reaches the view.
                readMoreOption.addReadMoreTo(holder.binding.tvDescription, Html.fromHtml(rowItem.getDescription().trim()));
            }
        }catch (Exception e){
            // Any failure during binding, such as an out-of-range position or a missing resource,
            // is only logged, so the row can be left half bound with the title set and the
            // description stale.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FaqListItemTmplBinding binding;
        public ViewHolder(@NonNull FaqListItemTmplBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so a caller that changes the list must also
        // notify the adapter.
        return faqList.size();
    }

}
