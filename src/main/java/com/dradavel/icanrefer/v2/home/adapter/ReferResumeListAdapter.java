/*
 * Binds each resume in the given list to a card showing photo, name, status, skills, update date
 * and mobile number. Taps become SellerListener.takeActions calls carrying the row and an action
 * word. onBindViewHolder fills or hides every view on every bind and reattaches the click
 * listeners, while report resolves the row at click time. The list is read on each getItemCount
 * and bind, so its owner has to notify the adapter after changing it.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ReferResumeSearchListItemTmplBinding;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

/**
 * Resumes found for one referral product. A tap on the card reports "Details", the mobile number
 * reports "Call", and the button reports "Add": it reads "Tag to Job" while the resume is not
 * mapped to the product (alertId 0) and "Remove from Job" once it is.
 */
public class ReferResumeListAdapter extends RecyclerView.Adapter<ReferResumeListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept as passed rather than copied, so the rows reflect the owner's list.
     */
    private final ArrayList<SearchResumeDto> resumeList;
    private final SellerListener listener;

    public ReferResumeListAdapter(Context context, ArrayList<SearchResumeDto> resumeList, SellerListener listener) {
        this.context = context;
        this.resumeList = resumeList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return resumeList.size();
    }

    /**
     * Null, empty and whitespace-only strings all count as missing.
     */
    private static boolean hasText(String value) {
        return value != null && value.trim().length() > 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            SearchResumeDto dto = resumeList.get(position);

            // Without an image the default picture is set explicitly, so a recycled card never
            // keeps the previous row's photo. With an image, that same picture serves as
            // placeholder and error image.
            if (hasText(dto.getProfileImage())) {
                Picasso.with(context).load(Uri.parse(dto.getProfileImage()))
                        .placeholder(R.drawable.profile_picture)
                        .error(R.drawable.profile_picture)
                        .into(holder.binding.ivPicture);
            } else {
                holder.binding.ivPicture.setImageResource(R.drawable.profile_picture);
            }

            // First and last names are joined with a space only when both have text, so a blank
            // first name and a present last name give just the last name, with no leading space.
            String fullName = hasText(dto.getFirstName()) ? dto.getFirstName() : "";
            if (hasText(dto.getLastName())) {
                fullName += (fullName.length() > 0 ? " " : "") + dto.getLastName();
            }
            holder.binding.tvName.setText(fullName);

            setTextOrHide(holder.binding.tvStatus, dto.getStatusTitle());
            setTextOrHide(holder.binding.tvSkill, dto.getSkills());
            setTextOrHide(holder.binding.tvUpdatedOn, dto.getLuDate());
            // The number is shown only when both the dialling code and the number have text, as
            // code, space, number.
            if (hasText(dto.getMobileIsd()) && hasText(dto.getMobileNo())) {
                setTextOrHide(holder.binding.tvMobile, dto.getMobileIsd() + " " + dto.getMobileNo());
            } else {
                holder.binding.tvMobile.setVisibility(View.GONE);
            }

            // The label is reset on every bind from alertId, so it changes once the owner updates
            // the item and rebinds it.
            holder.binding.btnAdd.setText(context.getResources().getString(
                    dto.getAlertId() == 0 ? R.string.tag_to_job : R.string.remove_from_job));

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    report(holder, "Details");
                }
            });
            holder.binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    report(holder, "Add");
                }
            });
            holder.binding.tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    report(holder, "Call");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void report(ViewHolder holder, String action) {
        // The position is read at tap time, not captured at bind time, so inserts or removals
        // since binding still report the right row. NO_POSITION, for a row being removed, sends
        // nothing.
        int row = holder.getAdapterPosition();
        if (row != RecyclerView.NO_POSITION) {
            listener.takeActions(row, action);
        }
    }

    private static void setTextOrHide(android.widget.TextView view, String text) {
        if (hasText(text)) {
            // Visibility is set back to VISIBLE because a recycled view may have been hidden for
            // an earlier row.
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReferResumeSearchListItemTmplBinding binding = ReferResumeSearchListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ReferResumeSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull ReferResumeSearchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
