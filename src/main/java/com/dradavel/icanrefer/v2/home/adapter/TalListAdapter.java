/*
 * Binds each TalTransactionDto into a row through view binding. The fixed type chooses whether the
 * person's name or the employer is the heading, and every text view with no text is hidden. The
 * "earned" line joins the token amount, a localised unit string and the status.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.TalTransactionListItemTmplBinding;
import com.dradavel.icanrefer.v2.home.dto.TalTransactionDto;

import java.util.ArrayList;

/**
 * Wallet (TAL token) transactions of one type. Type 1 lists transactions by the referred
 * person's name, with the employer under it; types 2 and 3 list them by employer, with the name
 * under it. Each row shows the tokens earned, the status and the date.
 */
public class TalListAdapter extends RecyclerView.Adapter<TalListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TalTransactionDto> transactionList;
    /**
     * Only 2 and 3 switch to the employer-first layout; every other value, 1 included, lists by
     * name.
     */
    private final int type;

    public TalListAdapter(Context context, ArrayList<TalTransactionDto> transactionList, int type) {
        this.context = context;
        this.transactionList = transactionList;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    /**
     * True only for a non-null value with at least one non-whitespace character.
     */
    private static boolean hasText(String value) {
        return value != null && value.trim().length() > 0;
    }

    /**
     * Hiding does not clear the old text, but a GONE view shows nothing, and the next bind with
     * text sets it again.
     */
    private static void setTextOrHide(android.widget.TextView view, String text) {
        if (hasText(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            TalTransactionDto dto = transactionList.get(position);
            // The employer goes first only for types 2 and 3, and only when the company name has
            // text. Type 2 with company "C" and name "N" shows "C" above "N". With a blank company
            // the row falls back to the name-first layout, and the hidden company line leaves the
            // name on its own.
            boolean byEmployer = type == 2 || type == 3;
            setTextOrHide(holder.binding.tvName, byEmployer && hasText(dto.getSellerCompanyName())
                    ? dto.getSellerCompanyName() : dto.getName());
            setTextOrHide(holder.binding.tvCompany, byEmployer && hasText(dto.getSellerCompanyName())
                    ? dto.getName() : dto.getSellerCompanyName());

            // Amount "50" and status "S" give "50 <unit> - S", where the unit is the
            // R.string.tal_tokens text. A blank amount leaves only "S", and if both parts are
            // blank the view is hidden.
            String earned = hasText(dto.getTalAmount())
                    ? dto.getTalAmount() + " " + context.getResources().getString(R.string.tal_tokens) : "";
            if (hasText(dto.getStatusTitle())) {
                earned += (earned.length() > 0 ? " - " : "") + dto.getStatusTitle();
            }
            setTextOrHide(holder.binding.tvEarned, earned);
            // The date is shown exactly as the DTO holds it; no parsing or formatting is done.
            setTextOrHide(holder.binding.tvDate, dto.getDate());
        } catch (Exception e) {
            // A failure is only logged, and the row keeps whatever a previous bind left in it.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TalTransactionListItemTmplBinding binding = TalTransactionListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TalTransactionListItemTmplBinding binding;

        public ViewHolder(@NonNull TalTransactionListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
