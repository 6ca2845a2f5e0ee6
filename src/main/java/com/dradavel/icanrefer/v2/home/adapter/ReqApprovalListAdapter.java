/*
 * Binds each ReqApprovalDto of the list into a striped row through view binding, hides every text
 * view whose value is blank, and forwards row taps to the NewHomeListener. The list is kept by
 * reference and read again on each bind, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ReqApprovalListItemTmplBinding;
import com.dradavel.icanrefer.v2.home.dto.ReqApprovalDto;
import com.dradavel.icanrefer.v2.home.listener.NewHomeListener;

import java.util.ArrayList;

/**
 * Requirement-approval rows: requirement, company, code, positions, creation and status. A tap on
 * the row or on its details action reports the position with the action "Details".
 */
public class ReqApprovalListAdapter extends RecyclerView.Adapter<ReqApprovalListAdapter.ViewHolder> {

    /**
     * Used only to resolve the stripe colours while binding.
     */
    private final Context context;
    private final ArrayList<ReqApprovalDto> dataList;
    private final NewHomeListener homeListener;

    public ReqApprovalListAdapter(Context context, ArrayList<ReqApprovalDto> dataList, NewHomeListener homeListener) {
        this.context = context;
        this.dataList = dataList;
        this.homeListener = homeListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            ReqApprovalDto dto = dataList.get(position);
            // Even positions are white and odd ones lime: positions 0, 1 and 2 give white, lime
            // and white. The background is set on every bind because a recycled holder keeps the
            // colour of the row it showed before.
            holder.binding.lnMain.setBackgroundColor(context.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.md_lime_50));
            showText(holder.binding.tvProductName, dto.getProductName());
            showText(holder.binding.tvCompanyName, dto.getSellerCompanyName());
            // A product code text with visible characters wins; a null or whitespace-only text
            // falls back to the raw product code. For example, a text of "  " shows
            // getProductCode() instead.
            String code = dto.getProductCodeText() != null && dto.getProductCodeText().trim().length() > 0 ? dto.getProductCodeText() : dto.getProductCode();
            showText(holder.binding.tvProductCode, code);
            // Zero or negative position counts become "", which showText hides.
            showText(holder.binding.tvPositions, dto.getPositions() > 0 ? String.valueOf(dto.getPositions()) : "");
            // Joins the trimmed creator and creation date. Creator "X" with date "D" gives "X, D";
            // a creator alone gives "X"; a date alone gives "D"; neither gives "", which hides the
            // view.
            String created = dto.getCreatedOn() == null ? "" : dto.getCreatedOn().trim();
            if (dto.getCreatedBy() != null && dto.getCreatedBy().trim().length() > 0) {
                created = created.length() > 0 ? dto.getCreatedBy().trim() + ", " + created : dto.getCreatedBy().trim();
            }
            showText(holder.binding.tvCreated, created);
            showText(holder.binding.tvStatus, dto.getStatusTitle());
            // The row and its details action send the same position and action string, so the
            // listener cannot tell which of the two was tapped.
            holder.binding.lnMain.setOnClickListener(v -> homeListener.takeActions(position, "Details"));
            holder.binding.tvDetails.setOnClickListener(v -> homeListener.takeActions(position, "Details"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims the value before showing it. Null or blank text is cleared as well as hidden with
     * GONE, so a recycled row cannot show text left over from another item.
     */
    private void showText(TextView textView, String value) {
        boolean hasValue = value != null && value.trim().length() > 0;
        textView.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        textView.setText(hasValue ? value.trim() : "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the row are resolved.
        ReqApprovalListItemTmplBinding binding = ReqApprovalListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches its views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ReqApprovalListItemTmplBinding binding;

        public ViewHolder(ReqApprovalListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
