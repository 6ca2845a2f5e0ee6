/*
 * Turns each ReviewDto into one row through view binding: a header line built from the author,
 * date and rating, the comment, and an optional seller-response block. Blocks with no text are
 * hidden with GONE. The signed-in user id is read once from preferences when the adapter is built,
 * and every bind compares it with the review's user id to decide whether the edit icon is shown.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.ReviewListItemTmplBinding;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.home.dto.ReviewDto;
import com.dradavel.icanrefer.v2.home.listener.ReviewListener;

import java.util.ArrayList;

/**
 * Recent reviews of a seller product: author, date and rating, the comment, and the seller's
 * response when there is one. The signed-in user's own review carries an edit icon, which hands
 * the review to the listener.
 */
public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    private final ArrayList<ReviewDto> reviewList;
    private final ReviewListener reviewListener;
    /**
     * Read once in the constructor, so a later change to the stored id is only seen by a new
     * adapter.
     */
    private final String userId;

    public ReviewListAdapter(Context context, ArrayList<ReviewDto> reviewList, ReviewListener reviewListener) {
        this.reviewList = reviewList;
        this.reviewListener = reviewListener;
        this.userId = new PreferenceHelper(context).getValueFromSharedPrefs("userId");
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * True only for a non-null value with at least one non-whitespace character. Every optional
     * part of a row is checked with this.
     */
    private static boolean hasText(String value) {
        return value != null && value.trim().length() > 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final ReviewDto reviewDto = reviewList.get(position);

            // Builds the header from the parts that have text, adding separators only between
            // parts. Author "A", date "D" and rating "4" give "A - D  4 ★". With no author the
            // result is "D  4 ★", and with nothing at all it is an empty line.
            String header = hasText(reviewDto.getCreatedBy()) ? reviewDto.getCreatedBy() : "";
            if (hasText(reviewDto.getCreatedDate())) {
                header += (header.length() > 0 ? " - " : "") + reviewDto.getCreatedDate();
            }
            if (hasText(reviewDto.getRating())) {
                header += (header.length() > 0 ? "  " : "") + reviewDto.getRating() + " \u2605";
            }
            holder.binding.tvReviewDateTitle.setText(header);

            // An empty comment hides the comment view instead of leaving a blank gap in the row.
            if (hasText(reviewDto.getComments())) {
                holder.binding.tvReviewTitle.setVisibility(View.VISIBLE);
                holder.binding.tvReviewTitle.setText(reviewDto.getComments());
            } else {
                holder.binding.tvReviewTitle.setVisibility(View.GONE);
            }

            // The response block depends only on the message. The response date is shown exactly
            // as it was given, even when it is empty.
            if (hasText(reviewDto.getResponseMessage())) {
                holder.binding.lnReviewRespondLayout.setVisibility(View.VISIBLE);
                holder.binding.tvRespondDateTitle.setText(reviewDto.getResponseDate());
                holder.binding.tvRespondTitle.setText(reviewDto.getResponseMessage());
            } else {
                holder.binding.lnReviewRespondLayout.setVisibility(View.GONE);
            }

            // A blank stored id never counts as a match, so a user who is not signed in sees no
            // edit icon on any review.
            boolean ownReview = hasText(userId) && userId.equals(reviewDto.getUserId());
            holder.binding.ivEdit.setVisibility(ownReview ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, including rows where the icon is GONE and cannot
            // be tapped. It captures the DTO of this bind, so a recycled holder always hands over
            // its current review.
            holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reviewListener.editItem(reviewDto);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReviewListItemTmplBinding binding = ReviewListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Static, because the holder needs nothing from the adapter except its own binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ReviewListItemTmplBinding binding;

        public ViewHolder(@NonNull ReviewListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
